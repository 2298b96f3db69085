/*
 * Serializable pair of an error code and message; ErrorParser posts one to EventBus when the
 * invalid-token code arrives.
 */
package com.seldelix.yiqixiaoxiao.pub.utils;

import java.io.Serializable;

public class LoginStatusError implements Serializable {

    private String mErrCode;

    private String mErrMsg;

    public LoginStatusError(String errCode, String errMsg) {
        mErrCode = errCode;
        mErrMsg = errMsg;
    }

    public String getErrCode() {
        return mErrCode;
    }

    public String getErrMsg() {
        return mErrMsg;
    }

}
