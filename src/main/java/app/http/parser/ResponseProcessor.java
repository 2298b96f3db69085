/*
 * Splits a raw response body into a ProcessedResult; a JSONException thrown here ends in onFail.
 */
package app.http.parser;

import org.json.JSONException;

public interface ResponseProcessor {

    ProcessedResult process(String body) throws JSONException;

}
