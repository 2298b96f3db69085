/*
 * Builds a token-only POST request to user/find_whit and decodes the reply into a WhitModel. The
 * class holds no state beyond its endpoint path, and each instance takes its token at construction
 * time.
 */
package com.seldelix.yiqixiaoxiao.http.task.adv;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.WhitModel;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class GetWithTask extends FautenHttpTask<WhitModel, String> {

    private static final String API = "user/find_whit";

    public GetWithTask(@NonNull Activity activity, SimpleCallback<WhitModel, String> callback) {
        super(activity, API, callback);
        // The token is read once here with an empty-string fallback, so a task built before a
        // token is stored keeps that fallback value.
        addParam("token", CachePref.getInstance().get("token", ""));
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Type getRespType() {
        return WhitModel.class;
    }

    @Override
    public void onSuccess(WhitModel data, String extra, String msg) {
        super.onSuccess(data, extra, msg);
    }
}
