/*
 * Posts the cached token to "notice/list" and reports its reply as a List of NoticeList entries.
 * Unlike the bill list, it sends no page or limit.
 */
package com.seldelix.yiqixiaoxiao.http.task.notice;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.google.gson.reflect.TypeToken;
import com.seldelix.yiqixiaoxiao.http.model.NoticeList;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;
import java.util.List;

public class GetNoticelistTask extends FautenHttpTask<List<NoticeList>, String> {
    private static final String API = "notice/list";

    public GetNoticelistTask(@NonNull Activity activity, SimpleCallback<List<NoticeList>, String> callback) {
        super(activity, API, callback);
        addParam("token",CachePref.getInstance().get("token",""));
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Type getRespType() {
        // The anonymous TypeToken subclass keeps the List<NoticeList> element type, which erasure
        // would drop from a plain List.class. A fresh token object is created on every call.
        return new TypeToken<List<NoticeList>>(){}.getType();
    }

    @Override
    public void onSuccess(List<NoticeList> data, String extra, String msg) {
        super.onSuccess(data, extra, msg);
    }
}
