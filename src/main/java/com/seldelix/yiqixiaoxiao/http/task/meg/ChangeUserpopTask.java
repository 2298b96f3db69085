/*
 * Sends a POST to "user/set_pop" with only the cached token and takes the reply as a plain String,
 * so no model class is involved.
 */
package com.seldelix.yiqixiaoxiao.http.task.meg;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class ChangeUserpopTask extends FautenHttpTask<String, String> {
    private static final String API = "user/set_pop";

    public ChangeUserpopTask(@NonNull Activity activity, SimpleCallback<String, String> callback) {
        super(activity, API, callback);
        addParam("token",CachePref.getInstance().get("token",""));
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Type getRespType() {
        return String.class;
    }

    /**
     * Adds nothing to the base class behavior; any extra handling of this request's success would
     * go here, before or after the super call.
     */
    @Override
    public void onSuccess(String data, String extra, String msg) {
        super.onSuccess(data, extra, msg);
    }
}
