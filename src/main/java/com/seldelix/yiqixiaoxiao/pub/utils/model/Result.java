/*
 * Holds the outcome of a processed request: a success flag, an error code, a message, a response
 * string and an extra string. Setters fill the fields and the ProcessedResult getters read them
 * back. Nothing is validated, so unset strings read as null and the flag defaults to false.
 */
package com.seldelix.yiqixiaoxiao.pub.utils.model;

import app.http.parser.ProcessedResult;

import java.io.Serializable;

public class Result implements ProcessedResult, Serializable {
    private boolean isSuccess;
    private String mErrCode;
    private String mMsg;
    private String mResp;
    private String mExtra;

    @Override
    public String getErrCode() {
        return mErrCode;
    }

    @Override
    public String getExtra() {
        return mExtra;
    }

    @Override
    public String getMsg() {
        return mMsg;
    }

    @Override
    public String getResp() {
        return mResp;
    }

    @Override
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setErrCode(String mErrCode) {
        this.mErrCode = mErrCode;
    }

    public void setExtra(String mExtra) {
        this.mExtra = mExtra;
    }

    public void setMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public void setResp(String mResp) {
        this.mResp = mResp;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
