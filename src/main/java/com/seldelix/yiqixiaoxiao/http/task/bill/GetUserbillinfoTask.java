/*
 * Builds a POST request to the "bill/income" path that carries only the cached token, and reports
 * AgentMoneyModel as the single object type of its reply.
 */
package com.seldelix.yiqixiaoxiao.http.task.bill;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.agent.AgentMoneyModel;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class GetUserbillinfoTask extends FautenHttpTask<AgentMoneyModel, String> {
    private static final String API = "bill/income";

    public GetUserbillinfoTask(@NonNull Activity activity, SimpleCallback<AgentMoneyModel, String> callback) {
        super(activity, API, callback);
        // The token is read from CachePref when the task is constructed, with an empty-string
        // default. A task built before a token is stored keeps that empty value even if a token is
        // cached later.
        addParam("token",CachePref.getInstance().get("token",""));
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
