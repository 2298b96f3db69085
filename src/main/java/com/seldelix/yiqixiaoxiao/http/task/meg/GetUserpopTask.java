/*
 * Posts the cached token to "user/get_pop" and reports its reply as a single MessageModel. It
 * pairs with ChangeUserpopTask, which posts the same token to "user/set_pop" and expects a String
 * instead.
 */
package com.seldelix.yiqixiaoxiao.http.task.meg;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.mesage.MessageModel;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class GetUserpopTask extends FautenHttpTask<MessageModel, String> {
    private static final String API = "user/get_pop";

    public GetUserpopTask(@NonNull Activity activity, SimpleCallback<MessageModel, String> callback) {
        super(activity, API, callback);
        addParam("token",CachePref.getInstance().get("token",""));
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Type getRespType() {
        // A class literal is enough here because MessageModel is not a generic list, unlike the
        // list tasks that need a TypeToken.
        return MessageModel.class;
    }

    @Override
    public void onSuccess(MessageModel data, String extra, String msg) {
        super.onSuccess(data, extra, msg);
    }
}
