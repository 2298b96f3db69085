/*
 * Builds a POST request to the login endpoint with phone and password parameters and decodes the
 * reply into a UserModel. It reads nothing from CachePref and sends no token, unlike the wallet,
 * user and agent tasks.
 */
package com.seldelix.yiqixiaoxiao.http.task;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.UserModel;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class LoginTask extends FautenHttpTask<UserModel, String> {

    private static final String API = "login";

    public LoginTask(@NonNull Activity activity, String phone, String password, SimpleCallback<UserModel, String> callback) {
        super(activity, API, callback);
        addParam("phone", phone);
        addParam("password", password);
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Type getRespType() {
        // UserModel here must match the first generic argument, which is the type onSuccess
        // receives.
        return UserModel.class;
    }

    @Override
    public void onSuccess(UserModel data, String extra, String msg) {
        super.onSuccess(data, extra, msg);
    }
}
