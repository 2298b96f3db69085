/*
 * Builds a token-only POST request to agent/links, decodes the reply into an AgentLink, and wraps
 * the base success handling in a try/catch.
 */
package com.seldelix.yiqixiaoxiao.http.task.agent;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.agent.AgentLink;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class GetAgentlinkTask extends FautenHttpTask<AgentLink, String> {

    private static final String API = "agent/links";

    public GetAgentlinkTask(@NonNull Activity activity, SimpleCallback<AgentLink, String> callback) {
        super(activity, API, callback);
        addParam("token", CachePref.getInstance().get("token", ""));
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Type getRespType() {
        return AgentLink.class;
    }

    @Override
    public void onSuccess(AgentLink data, String extra, String msg) {
        // Any Exception raised by the base success handling, including from code it calls, is
        // caught and printed here instead of propagating to whoever delivered the response. This
        // catch sends no error notice to the callback.
        try {
            super.onSuccess(data, extra, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
