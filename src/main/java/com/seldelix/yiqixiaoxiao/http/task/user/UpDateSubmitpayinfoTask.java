/*
 * Sends payment and account details as a POST to "user/submit_pay_info" and takes the reply as a
 * String. Besides the cached token, only the fields the caller filled in are added, so one request
 * can carry just the bank card or just the WeChat details without resending the rest.
 */
package com.seldelix.yiqixiaoxiao.http.task.user;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.method.HttpMethod;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.lang.reflect.Type;

public class UpDateSubmitpayinfoTask extends FautenHttpTask<String, String> {
    private static final String API = "user/submit_pay_info";

    /**
     * Every one of the ten string arguments must be non-null, since equals is called on each of
     * them; pass "" to leave a field out.
     */
    public UpDateSubmitpayinfoTask(@NonNull Activity activity,String nickname,String realname,String bankname,String bank,
                                   String bankcard,String bankcardholder,String ailpayac,String ailpayna,String wechatac,String wechatna, SimpleCallback<String, String> callback) {
        super(activity, API, callback);
        addParam("token",CachePref.getInstance().get("token",""));
        // Each check maps one argument to its form field name. For example, nickname "abc" with
        // all other arguments "" sends only token and nickname.
        if (!nickname.equals("")){
            addParam("nickname",nickname);
        }
        if (!realname.equals("")) {
            addParam("real_name",realname);
        }
        if (!bankname.equals("")) {
            addParam("bank_name",bankname);
        }
        if (!bank.equals("")) {
            addParam("bank",bank);
        }
        if (!bankcard.equals("")) {
            addParam("bank_card",bankcard);
        }
        if (!bankcardholder.equals("")) {
            addParam("bank_card_holder",bankcardholder);
        }
        // The ailpayac and ailpayna arguments feed the ali_pay_account and ali_pay_name fields, so
        // the argument names differ from the field names sent.
        if (!ailpayac.equals("")) {
            addParam("ali_pay_account",ailpayac);
        }
        if (!ailpayna.equals("")) {
            addParam("ali_pay_name",ailpayna);
        }
        if (!wechatac.equals("")) {
            addParam("wechat_account",wechatac);
        }
        if (!wechatna.equals("")) {
            addParam("wechat_name",wechatna);
        }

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
