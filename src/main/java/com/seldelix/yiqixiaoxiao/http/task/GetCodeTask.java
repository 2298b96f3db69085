/*
 * Builds a POST request to the send_sms endpoint with one phone parameter and asks for the reply
 * body to be decoded as a plain String. The endpoint path is its only field and goes to the base
 * class together with the activity and callback.
 */
package com.seldelix.yiqixiaoxiao.http.task;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class GetCodeTask extends FautenHttpTask<String, String> {

    private static final String API = "send_sms";

    public GetCodeTask(@NonNull Activity activity, String phone, SimpleCallback<String, String> callback) {
        super(activity, API, callback);
        addParam("phone", phone);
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
        // Adds nothing to the base handling; the decoded String data is passed up unchanged.
        super.onSuccess(data, extra, msg);
    }
}
