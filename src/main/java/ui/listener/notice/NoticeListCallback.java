/*
 * Puts the fetched notice list into the activity's adapter with setData. A failed request is
 * ignored and leaves the list's current data unchanged.
 */
package ui.listener.notice;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.NoticeList;
import com.seldelix.yiqixiaoxiao.ui.activity.noticess.NoticeListActivity;

import java.util.List;

public class NoticeListCallback extends SimpleCallback<List<NoticeList>, String> {

    public final NoticeListActivity activity;
    public NoticeListCallback(NoticeListActivity activity){

        this.activity = activity;
    }
    @Override
    public void onSuccess(List result, String extra, String msg) {

        activity.adapter.setData(result);
    }

    @Override
    public void onFail(String code, String msg) {

    }

}
