/*
 * Builds a POST request to the register endpoint from six caller-supplied strings and decodes the
 * reply into a UserModel, the same reply type LoginTask uses. No token is sent, and the task keeps
 * no state beyond its endpoint path.
 */
package com.seldelix.yiqixiaoxiao.http.task;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.UserModel;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class RegisterTask extends FautenHttpTask<UserModel, String> {

    private static final String API = "register";

    public RegisterTask(@NonNull Activity activity, String nickname, String phone, String code, String password, String passwordConfirm, String invitation, SimpleCallback<UserModel, String> callback) {
        super(activity, API, callback);
        // Parameters are added in constructor-argument order. The Java name passwordConfirm is
        // sent under the field name password_confirm, and invitation is forwarded without any
        // check.
        addParam("nickname", nickname);
        addParam("phone", phone);
        addParam("code", code);
        addParam("password", password);
        addParam("password_confirm", passwordConfirm);
        addParam("invitation", invitation);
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
