/*
 * Turns a successful notice-list response into one line of titles and writes it to the main
 * activity's notice text. A failed request leaves that text unchanged.
 */
package app.ui;

import com.seldelix.yiqixiaoxiao.MainActivity;
import com.seldelix.yiqixiaoxiao.http.model.NoticeList;

import java.util.List;

import app.http.callback.SimpleCallback;
import app.util.EditTextUtils;

public class NoticeTitleCallback extends SimpleCallback {

    public final MainActivity activity;

    public NoticeTitleCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, Object extra, String msg) {
        List<NoticeList> noticeLists = (List<NoticeList>) data;
        String tipsMessage = "";
        if (noticeLists.size() == 1) {
            // With one notice its title appears twice, joined by four spaces, for example "A
            // A".
            tipsMessage = noticeLists.get(0).getTitle() + "    " + noticeLists.get(0).getTitle();
        } else {
            // Each title gets three trailing spaces, so titles A and B give "A   B   ", and an
            // empty list gives an empty string.
            for (NoticeList notice : noticeLists) {
                tipsMessage = EditTextUtils.newBuilder(tipsMessage).append(notice.getTitle()).append("   ").toString();
            }
        }
        activity.noticeText.setText(tipsMessage);
    }

    @Override
    public void onFail(String code, String msg) {
    }
}
