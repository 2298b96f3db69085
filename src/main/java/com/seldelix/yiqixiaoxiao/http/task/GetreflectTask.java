/*
 * Builds a POST request to wallet/submit_withdrawal with the stored session token, a channel
 * number and a money amount, and decodes the reply as a String.
 */
package com.seldelix.yiqixiaoxiao.http.task;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class GetreflectTask extends FautenHttpTask<String, String> {

    private static final String API = "wallet/submit_withdrawal";

    public GetreflectTask(@NonNull Activity activity, int channel,int money, SimpleCallback<String, String> callback) {
        super(activity, API, callback);
        // The token is read from CachePref when the task is constructed, with an empty-string
        // fallback, so it reflects whatever is stored at that moment.
        addParam("token", CachePref.getInstance().get("token", ""));
        // channel and money are ints passed through unchecked, so zero or negative values reach
        // the request as they are.
        addParam("channel", channel);
        addParam("money", money);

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
