/*
 * Pairs server error codes with string resources; is compares with TextUtils.equals, so a null
 * code never matches either constant.
 */
package com.seldelix.yiqixiaoxiao.pub.utils;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.seldelix.yiqixiaoxiao.R;

public enum  ErrorCode {
    TOKEN_INVALID("100", R.string.login_token_invalid),
    NO_DATA("0", R.string.app_name);

    private String mCode;
    /**
     * Resource id of the message that ErrorParser shows for this code.
     */
    @StringRes
    private int mMsgRedId;

    ErrorCode(String code, @StringRes int msgResId) {
        mCode = code;
        mMsgRedId = msgResId;
    }

    public String getCode() {
        return mCode;
    }

    public int getMsgRedId() {
        return mMsgRedId;
    }

    public boolean is(String code) {
        return TextUtils.equals(mCode, code);
    }

}
