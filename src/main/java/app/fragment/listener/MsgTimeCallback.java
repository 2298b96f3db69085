/*
 * Stores in the cache prefs, under MSGTIME, the time in seconds at which the call succeeded.
 * HomeFragment uses it to skip requests within three hours, and a failure leaves it unchanged.
 */
package app.fragment.listener;

import app.http.callback.SimpleCallback;

public class MsgTimeCallback extends SimpleCallback<String, String> {
    public final HomeFragment parent;
    public MsgTimeCallback(HomeFragment homeFragment) {

        this.parent = homeFragment;
    }

    @Override
    public void onSuccess(String result, String extra, String msg) {
        long time = System.currentTimeMillis()/1000;
        parent.cachePref.save("MSGTIME", time);
    }

    @Override
    public void onFail(String errCode, String errMsg) {

    }
}
