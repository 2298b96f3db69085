/*
 * Builds a POST request to advertisement/get_config with the token and an integer code, and
 * decodes the reply into an AgentConfig, a model from the same package the agent tasks use.
 */
package com.seldelix.yiqixiaoxiao.http.task.agent;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.agent.AgentConfig;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class GetvideoConfigTask extends FautenHttpTask<AgentConfig, String> {

    private static final String API = "advertisement/get_config";

    public GetvideoConfigTask(@NonNull Activity activity,int code,SimpleCallback<AgentConfig, String> callback) {
        super(activity, API, callback);
        // The token is read at construction with an empty-string fallback, so later token changes
        // do not reach this instance.
        addParam("token", CachePref.getInstance().get("token", ""));
        // The code is forwarded unchecked. This field is unrelated to the strings that onSuccess
        // receives.
        addParam("code", code);
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Type getRespType() {
        // This must name the same type as the first generic argument, since onSuccess receives an
        // AgentConfig.
        return AgentConfig.class;
    }

    @Override
    public void onSuccess(AgentConfig data, String extra, String msg) {
        super.onSuccess(data, extra, msg);
    }
}
