package com.seldelix.yiqixiaoxiao.pub.utils;

import android.content.Context;
import android.util.Pair;

import org.greenrobot.eventbus.EventBus;

/**
 * Maps server error codes to the pair of code and message given back to callers.
 */
public class ErrorParser implements app.http.parser.ErrorParser {

    private static ErrorParser sInstance;

    public static app.http.parser.ErrorParser getInstance() {
        if (sInstance == null) {
            synchronized (ErrorParser.class) {
                if (sInstance == null ) {
                    sInstance = new ErrorParser();
                }
            }
        }
        return sInstance;
    }

    @Override
    public Pair<String, String> parse(Context context, String errCode, String errMsg) {
        // On an invalid token a LoginStatusError carrying the localized message goes to EventBus,
        // and the code is rewritten to "9527" while the server message is kept.
        if (ErrorCode.TOKEN_INVALID.is(errCode)) {
            String msg = context.getString(ErrorCode.TOKEN_INVALID.getMsgRedId());
            EventBus.getDefault().post(new LoginStatusError(errCode, msg));
            return new Pair<>("9527", errMsg);
        } else {
            return new Pair<>(errCode, errMsg);
        }
    }
}
