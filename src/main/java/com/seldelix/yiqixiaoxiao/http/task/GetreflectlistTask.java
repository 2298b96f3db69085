/*
 * Builds a paged POST request to wallet/withdrawal_list that carries the token plus the status,
 * page and limit integers, and decodes the reply as a list of ReflecListModel. getRespType uses a
 * Gson TypeToken because a plain class literal could not carry the list's element type.
 */
package com.seldelix.yiqixiaoxiao.http.task;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.ReflecListModel;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class GetreflectlistTask extends FautenHttpTask<List<ReflecListModel>, String> {

    private static final String API = "wallet/withdrawal_list";
    public GetreflectlistTask(@NonNull Activity activity, int status,int page,int limit, SimpleCallback<List<ReflecListModel>, String> callback) {
        super(activity, API, callback);
        // The token is read from CachePref at construction time, with an empty-string fallback.
        addParam("token", CachePref.getInstance().get("token", ""));
        addParam("status", status);
        addParam("page", page);
        addParam("limit", limit);
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Type getRespType() {
        // The anonymous TypeToken subclass captures List<ReflecListModel> at runtime; returning
        // List.class instead would lose the element type to erasure.
        return new TypeToken<List<ReflecListModel>>() {
        }.getType();
    }

    @Override
    public void onSuccess(List<ReflecListModel> data, String extra, String msg) {
        super.onSuccess(data, extra, msg);
    }
}
