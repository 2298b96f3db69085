/*
 * Builds a paged POST request to agent/subordinate with the token, page, limit and a string type,
 * and decodes the reply into a list of AgentpeopleModel. Parameters are added in constructor
 * order. The reply type is given as a Gson TypeToken so that the list's element type survives
 * erasure.
 */
package com.seldelix.yiqixiaoxiao.http.task.agent;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.agent.AgentpeopleModel;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class GetAgentpeopleTask extends FautenHttpTask<List<AgentpeopleModel>, String> {

    private static final String API = "agent/subordinate";

    public GetAgentpeopleTask(@NonNull Activity activity, int page,int limit,String type, SimpleCallback<List<AgentpeopleModel>, String> callback) {
        super(activity, API, callback);
        // The token is looked up once, when the task is built, with an empty-string fallback.
        addParam("token", CachePref.getInstance().get("token", ""));
        addParam("page", page);
        // The limit argument is sent under the field name "limit", so the server sees it as the
        // page size.
        addParam("limit", limit);
        // type is the only string filter and is forwarded as given.
        addParam("type", type);

    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Type getRespType() {
        // The empty anonymous subclass is what lets TypeToken read List<AgentpeopleModel> from its
        // generic superclass.
        return new TypeToken<List<AgentpeopleModel>>(){}.getType();
    }


    @Override
    public void onSuccess(List<AgentpeopleModel> data, String extra, String msg) {
        super.onSuccess(data, extra, msg);
    }
}
