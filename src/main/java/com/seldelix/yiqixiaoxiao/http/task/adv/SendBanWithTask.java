/*
 * Builds a POST request to user/ban that carries the stored token and a caller-supplied msg
 * string, and decodes the reply as a plain String.
 */
package com.seldelix.yiqixiaoxiao.http.task.adv;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class SendBanWithTask extends FautenHttpTask<String, String> {

    private static final String API = "user/ban";

    public SendBanWithTask(@NonNull Activity activity, String msg, SimpleCallback<String, String> callback) {
        super(activity, API, callback);
        addParam("token", CachePref.getInstance().get("token", ""));
        // The constructor's msg argument becomes a request parameter. It is separate from the msg
        // argument that onSuccess later receives.
        addParam("msg", msg);
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Type getRespType() {
        return String.class;
    }

    @Override
    public void onSuccess(String data, String extra, String msg) {
        super.onSuccess(data, extra, msg);
    }
}
