/*
 * Posts the cached token to "notice/last" and reports its reply as one Notice object.
 * GetNoticelistTask uses the same token-only request against "notice/list" but expects a list.
 */
package com.seldelix.yiqixiaoxiao.http.task.notice;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.Notice;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class GetLastNoticeTask extends FautenHttpTask<Notice, String> {
    private static final String API = "notice/last";

    public GetLastNoticeTask(@NonNull Activity activity, SimpleCallback<Notice, String> callback) {
        super(activity, API, callback);
        // No paging parameters are added, so the request carries only the token.
        addParam("token",CachePref.getInstance().get("token",""));
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Type getRespType() {
        return Notice.class;
    }

    @Override
    public void onSuccess(Notice data, String extra, String msg) {
        super.onSuccess(data, extra, msg);
    }
}
