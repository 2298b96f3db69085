/*
 * Turns a raw error code and message into the code and message pair passed to onFail.
 */
package app.http.parser;

import android.content.Context;
import android.util.Pair;

public interface ErrorParser {

    Pair<String, String> parse(Context context, String errorCode, String errMsg);

}
