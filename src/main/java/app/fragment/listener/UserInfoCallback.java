/*
 * Caches the fetched user model as JSON under the "user_info" key in CachePref, replacing any
 * earlier value; on failure it shows the error message as a toast.
 */
package app.fragment.listener;

import com.google.gson.Gson;
import com.seldelix.yiqixiaoxiao.http.model.UserModel;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.ui.fragment.MoneyFragment;

import app.common.pref.SharedPrefs;
import app.http.callback.SimpleCallback;

public class UserInfoCallback extends SimpleCallback {

    public final MoneyFragment fragment;

    public UserInfoCallback(MoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String errCode, String errMsg) {
        fragment.showToast(errMsg);
    }

    @Override
    public void onSuccess(Object result, Object extra, String msg) {
        UserModel model = (UserModel) result;
        SharedPrefs sp = CachePref.getInstance();
        // A fresh Gson serialises the whole model, so every field of UserModel is written to the
        // cache.
        sp.save("user_info", new Gson().toJson(model));
    }
}
