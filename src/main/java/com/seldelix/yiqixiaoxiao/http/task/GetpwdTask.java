/*
 * Builds a POST request to the forgot_password endpoint from four caller-supplied strings (phone,
 * code, password and password_confirm) and decodes the reply as a String. The constructor adds
 * these parameters in that order right after the base constructor has run, so they are set before
 * anyone can use the task.
 */
package com.seldelix.yiqixiaoxiao.http.task;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class GetpwdTask extends FautenHttpTask<String, String> {

    private static final String API = "forgot_password";

    public GetpwdTask(@NonNull Activity activity, String phone, String code, String password,String password_confirm,SimpleCallback<String, String> callback) {
        super(activity, API, callback);
        addParam("phone", phone);
        addParam("code", code);
        // Both password fields are sent exactly as given; this class does not compare them.
        addParam("password", password);
        addParam("password_confirm", password_confirm);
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
