/*
 * One processed response body: success flag, error code, message, result JSON and extra JSON.
 */
package app.http.parser;

public interface ProcessedResult {

    boolean isSuccess();

    String getErrCode();

    String getMsg();

    String getResp();

    String getExtra();

}
