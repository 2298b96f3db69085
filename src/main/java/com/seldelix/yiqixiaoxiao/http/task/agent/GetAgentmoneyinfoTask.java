/*
 * Builds a token-only POST request to agent/revenue and decodes the reply into an AgentMoneyModel.
 * It has the same shape as GetAgentlinkTask, except that its success handling is not wrapped, so
 * exceptions raised there propagate.
 */
package com.seldelix.yiqixiaoxiao.http.task.agent;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.agent.AgentMoneyModel;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class GetAgentmoneyinfoTask extends FautenHttpTask<AgentMoneyModel, String> {

    private static final String API = "agent/revenue";

    public GetAgentmoneyinfoTask(@NonNull Activity activity,  SimpleCallback<AgentMoneyModel, String> callback) {
        super(activity, API, callback);
        // The token is read from CachePref at construction time, with an empty-string fallback.
        addParam("token", CachePref.getInstance().get("token", ""));
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Type getRespType() {
        return AgentMoneyModel.class;
    }

    @Override
    public void onSuccess(AgentMoneyModel data, String extra, String msg) {
        super.onSuccess(data, extra, msg);
    }
}
