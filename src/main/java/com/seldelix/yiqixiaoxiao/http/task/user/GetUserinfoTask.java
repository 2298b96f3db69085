/*
 * Posts the cached token to "user/get_info" and reports its reply as a single UserModel.
 */
package com.seldelix.yiqixiaoxiao.http.task.user;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.UserModel;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class GetUserinfoTask extends FautenHttpTask<UserModel, String> {
    private static final String API = "user/get_info";

    public GetUserinfoTask(@NonNull Activity activity, SimpleCallback<UserModel, String> callback) {
        super(activity, API, callback);
        // The token is captured when the task is constructed, not when it is sent, so the task has
        // to be built after the token is stored. It is the only parameter this request carries.
        addParam("token",CachePref.getInstance().get("token",""));
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Type getRespType() {
        return UserModel.class;
    }

    @Override
    public void onSuccess(UserModel data, String extra, String msg) {
        super.onSuccess(data, extra, msg);
    }
}
