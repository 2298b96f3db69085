/*
 * Builds a token-only POST request to wallet/get_withdrawal_config and asks for the reply to be
 * decoded into a ReflectInfo object.
 */
package com.seldelix.yiqixiaoxiao.http.task;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.ReflectInfo;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class GetreflectinfoTask extends FautenHttpTask<ReflectInfo, String> {

    private static final String API = "wallet/get_withdrawal_config";

    public GetreflectinfoTask(@NonNull Activity activity, SimpleCallback<ReflectInfo, String> callback) {
        super(activity, API, callback);
        // The token is looked up once, at construction, with an empty-string fallback.
        addParam("token", CachePref.getInstance().get("token", ""));

    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Type getRespType() {
        // This must name the same type as the first generic argument, because onSuccess is typed
        // to receive a ReflectInfo; change both together.
        return ReflectInfo.class;
    }

    @Override
    public void onSuccess(ReflectInfo data, String extra, String msg) {
        super.onSuccess(data, extra, msg);
    }
}
