/*
 * Builds a POST request to agent/info with the session token and an integer update field, and
 * decodes the reply into an AgentModel.
 */
package com.seldelix.yiqixiaoxiao.http.task.agent;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.agent.AgentModel;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class GetAgentinfoTask extends FautenHttpTask<AgentModel, String> {

    private static final String API = "agent/info";

    public GetAgentinfoTask(@NonNull Activity activity, int update, SimpleCallback<AgentModel, String> callback) {
        super(activity, API, callback);
        addParam("token", CachePref.getInstance().get("token", ""));
        // update is sent as the raw int the caller passes; this class gives no meaning to
        // particular values.
        addParam("update", update);
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Type getRespType() {
        // This must name the same type as the first generic argument, because onSuccess is typed
        // to receive an AgentModel.
        return AgentModel.class;
    }

    @Override
    public void onSuccess(AgentModel data, String extra, String msg) {
        super.onSuccess(data, extra, msg);
    }
}
