/*
 * Turns a raw JSON reply into a Result. Code 200 marks success and carries "data" as the payload;
 * any other code becomes the error code. Extra and message are copied in both cases.
 */
package com.seldelix.yiqixiaoxiao.pub.utils;

import app.http.parser.ProcessedResult;
import app.http.parser.ResponseProcessor;

import com.seldelix.yiqixiaoxiao.pub.utils.model.Result;

import org.json.JSONException;
import org.json.JSONObject;

public class RespProcessor implements ResponseProcessor {

    private static RespProcessor sInstance;

    /**
     * Lazily created singleton using double-checked locking.
     */
    public static ResponseProcessor getInstance() {
        if (sInstance == null) {
            synchronized (RespProcessor.class) {
                if (sInstance == null ) {
                    sInstance = new RespProcessor();
                }
            }
        }
        return sInstance;
    }

    @Override
    public ProcessedResult process(String resp) throws JSONException {

        Result result = new Result();
        JSONObject jsonObject = new JSONObject(resp);
        // A missing or non-numeric code reads as -1, so the reply is treated as a failure with
        // error code "-1".
        int retCode = jsonObject.optInt("code", -1);
        if(retCode == 200){
            result.setSuccess(true);
            result.setResp(jsonObject.optString("data"));
        }else{
            result.setSuccess(false);
            result.setErrCode(String.valueOf(retCode));
        }
        result.setExtra(jsonObject.optString("extra"));
        // Unlike the optString calls, getString throws JSONException when "message" is absent, so
        // such a reply fails to process.
        result.setMsg(jsonObject.getString("message"));
        return result;
    }
}
