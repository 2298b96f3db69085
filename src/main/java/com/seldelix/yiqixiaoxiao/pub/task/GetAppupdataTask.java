/*
 * Requests the "version" endpoint by POST and asks for the reply to be read as AppdataModel; the
 * constructor and the two overrides supply FautenHttpTask with path, method and response type.
 */
package com.seldelix.yiqixiaoxiao.pub.task;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.callback.SimpleCallback;
import app.http.method.HttpMethod;

import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class GetAppupdataTask extends FautenHttpTask<AppdataModel, String> {
    private final static String API = "version";

    public GetAppupdataTask(@NonNull Activity context, SimpleCallback<AppdataModel, String> callback) {
        super(context, API, callback);
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Type getRespType() {
        return AppdataModel.class;
    }
}
