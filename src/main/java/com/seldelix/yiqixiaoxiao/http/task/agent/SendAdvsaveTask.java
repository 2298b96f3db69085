/*
 * Builds a POST request to advertisement/index that combines the session token, a caller-supplied
 * trans_id, the device model from Build.MODEL and two values held in Constants, and decodes the
 * reply into a GoldModeL. As in GetAgentlinkTask, success handling is wrapped in a try/catch.
 */
package com.seldelix.yiqixiaoxiao.http.task.agent;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.GoldModeL;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.Constants;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class SendAdvsaveTask extends FautenHttpTask<GoldModeL, String> {

    private static final String API = "advertisement/index";

    public SendAdvsaveTask(@NonNull Activity activity,String trans_id, SimpleCallback<GoldModeL, String> callback) {
        super(activity, API, callback);
        addParam("token", CachePref.getInstance().get("token", ""));
        addParam("trans_id", trans_id);
        // Build.MODEL is read when the task is constructed and gives the device's model name
        // string.
        addParam("model", Build.MODEL);
        // Constants.APPID is sent under the field name serial_number and Constants.APPLIST under
        // app_list; both are read at construction time.
        addParam("serial_number", Constants.APPID);
        addParam("app_list", Constants.APPLIST);
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Type getRespType() {
        return GoldModeL.class;
    }

    @Override
    public void onSuccess(GoldModeL data, String extra, String msg) {
        // An Exception from the base success handling is printed and swallowed rather than thrown
        // back to the caller.
        try {
            super.onSuccess(data, extra, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
