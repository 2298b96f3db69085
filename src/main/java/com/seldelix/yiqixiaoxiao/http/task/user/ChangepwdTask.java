/*
 * Submits a password change as a POST to "user/update_password", sending the cached token plus the
 * new password and its confirmation, and takes the reply as a String.
 */
package com.seldelix.yiqixiaoxiao.http.task.user;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class ChangepwdTask extends FautenHttpTask<String, String> {
    private static final String API = "user/update_password";

    public ChangepwdTask(@NonNull Activity activity,String pwd,String pwdaffirm, SimpleCallback<String, String> callback) {
        super(activity, API, callback);
        addParam("token",CachePref.getInstance().get("token",""));
        // Both values are added exactly as given, and nothing here checks that they match or are
        // non-empty, so a mismatched pair reaches the request unchanged.
        addParam("password",pwd);
        addParam("password_confirm",pwdaffirm);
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
