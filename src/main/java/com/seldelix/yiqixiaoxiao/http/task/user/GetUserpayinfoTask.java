/*
 * Posts the cached token to "user/pay_info" and reports its reply as a UserPayinfo.
 * UpDateSubmitpayinfoTask writes payment fields such as bank, Alipay and WeChat details to
 * "user/submit_pay_info".
 */
package com.seldelix.yiqixiaoxiao.http.task.user;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.UserPayinfo;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class GetUserpayinfoTask extends FautenHttpTask<UserPayinfo, String> {
    private static final String API = "user/pay_info";

    public GetUserpayinfoTask(@NonNull Activity activity, SimpleCallback<UserPayinfo, String> callback) {
        super(activity, API, callback);
        addParam("token",CachePref.getInstance().get("token",""));
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Type getRespType() {
        // UserPayinfo.class is the response type this task reports. If the reply's shape changes,
        // this model has to change with it.
        return UserPayinfo.class;
    }

    @Override
    public void onSuccess(UserPayinfo data, String extra, String msg) {
        super.onSuccess(data, extra, msg);
    }
}
