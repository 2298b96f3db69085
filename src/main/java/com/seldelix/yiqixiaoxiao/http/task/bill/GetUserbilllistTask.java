/*
 * Builds a paged POST request to "bill/list" and reports its reply type as a list of
 * PeopleHistoryModel. The type comes from a Gson TypeToken because a plain class literal cannot
 * carry the list's element type.
 */
package com.seldelix.yiqixiaoxiao.http.task.bill;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.google.gson.reflect.TypeToken;
import com.seldelix.yiqixiaoxiao.http.model.PeopleHistoryModel;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;
import java.util.List;

public class GetUserbilllistTask extends FautenHttpTask<List<PeopleHistoryModel>, String> {
    private static final String API = "bill/list";

    public GetUserbilllistTask(@NonNull Activity activity, int page,int limit,String status,SimpleCallback<List<PeopleHistoryModel>, String> callback) {
        super(activity, API, callback);
        addParam("token",CachePref.getInstance().get("token",""));
        addParam("page",page);
        addParam("limit",limit);
        // status must not be null, since equals is called on it. An empty string leaves the status
        // field out, so status "" with page 2 and limit 10 sends only token, page and limit.
        if (!status.equals("")){
            addParam("status",status);
        }
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Type getRespType() {
        return new TypeToken<List<PeopleHistoryModel>>(){}.getType();
    }

    @Override
    public void onSuccess(List<PeopleHistoryModel> data, String extra, String msg) {
        super.onSuccess(data, extra, msg);
    }
}
