/*
 * Runs one HTTP call through the shared OkHttp client and turns its outcome into a single callback
 * on the main thread. Subclasses supply the parsers and the response processor, a RequestDecorator
 * supplies url, params and headers, and getRequestMethod picks a form, multipart or query-string
 * request. execute enqueues the call, and ResponseCallback receives the response on a background
 * thread. The processor splits the body into success or failure, and handleSuccess or handleFail
 * parse it and post onSuccess or onFail to MainThread.handler. mHttpCall is the shared state:
 * while it is set execute does nothing, and cancel or the posted task clears it just before the
 * callback runs.
 */
package app.http.callback;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import app.common.MainThread;
import app.common.log.LogDispatcher;
import app.common.log.Logger;
import app.common.pref.SharedPrefs;
import app.http.HttpEngine;
import app.http.method.HttpMethod;
import app.http.parser.ErrorParser;
import app.http.parser.ExtraParser;
import app.http.parser.ProcessedResult;
import app.http.parser.RequestDecorator;
import app.http.parser.ResponseProcessor;

import com.seldelix.yiqixiaoxiao.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseRequest<T, E> {

    private static final String TAG = "request";

    /**
     * An error parser returning this code makes handleFail stay silent: no onFail is delivered,
     * but the call is still cleared so execute can run again.
     */
    public static final String CATCH_ERROR_CODE = "9527";
    /**
     * Error code passed to the error parser when a failure comes from an exception; the
     * exception's message goes with it.
     */
    public static final String ERROR_CODE_EXCEPTION = "EXCEPTION";

    private Context mContext;

    private RequestCallback<T, E> mCallback;

    private RequestDecorator mRequestDecorator;

    /**
     * Random UUID fixed at construction; it prefixes every log line for this request, so the
     * request, response and failure entries of one call can be matched.
     */
    private final String mTaskId;

    /**
     * Set as the OkHttp request tag on every request this class builds.
     */
    private String mGroupTag;

    private static final String QUESTION = "?";
    private static final String AMPERSAND = "&";
    private static final String EQUAL = "=";

    /**
     * The call in flight: set at enqueue and cleared by cancel or by the posted result task, and
     * while it is set execute returns early.
     */
    private Call mHttpCall;

    public SharedPrefs pref;

    public BaseRequest(@NonNull Context context, RequestCallback<T, E> callback) {
        mTaskId = UUID.randomUUID().toString();
        this.mContext = context;
        this.mCallback = callback;
    }

    public final String getStringByResId(@StringRes int resId) {
        return mContext.getString(resId);
    }

    public final String getStringByResId(@StringRes int resId, Object... formatArgs) {
        return mContext.getString(resId, formatArgs);
    }

    public String getGroupTag() {
        return mGroupTag;
    }

    public String getTaskId() {
        return mTaskId;
    }

    public Context getContext() {
        return mContext;
    }

    public RequestDecorator getRequestDecorator() {
        return mRequestDecorator;
    }

    public void setGroupTag(String groupTag) {
        this.mGroupTag = groupTag;
    }

    public void setRequestDecorator(RequestDecorator requestDecorator) {
        this.mRequestDecorator = requestDecorator;
    }

    /**
     * Type handed to the response parser when it builds the result.
     */
    public abstract Type getRespType();

    /**
     * Type handed to the extra parser, on success and on failure alike.
     */
    public abstract Type getExtraType();

    public abstract ErrorParser getErrorParser();

    public abstract ExtraParser<E> getExtraParser();

    public abstract ExtraParser<T> getRespParser();

    public abstract ResponseProcessor getRespProcessor();

    /**
     * Normalises the failure, then either posts onFail to the main thread or, when the parsed code
     * equals CATCH_ERROR_CODE, only clears the call. With an exception the parser gets EXCEPTION
     * and the exception message; otherwise a null code becomes "-1" and a null message becomes the
     * unknown-error string. Example: handleFail(null, null, null, ioException) parses (EXCEPTION,
     * ioException.getMessage()).
     */
    private void handleFail(String data, String errorCode, String errorMsg, final Exception exception) {
        LogDispatcher.dispatch(Log.INFO, TAG, exception, String.format("TaskId: %s\n%s,%s", mTaskId, errorCode, errorMsg));

        Pair<String, String> error;
        if (exception != null) {
            error = getErrorParser().parse(getContext(),
                    ERROR_CODE_EXCEPTION,
                    exception.getMessage());
        } else {
            error = getErrorParser().parse(getContext(),
                    errorCode == null ? "-1" : errorCode,
                    errorMsg == null ? getContext().getString(R.string.http_engine_request_fail_unknown_error) : errorMsg);
        }

        // Extra parsing is best effort: a failure is printed and extra stays null, so onFail still
        // fires.
        E extra = null;
        try {
            extra = getExtraParser().parse(getContext(), data, getExtraType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!CATCH_ERROR_CODE.equals(error.first)) {
            final E extraValue = extra;
            final Pair<String, String> errPair = error;

            Runnable dispatchTask = new Runnable() {
                @Override
                public void run() {
                    // The call is cleared before the callback, so onFail itself may call execute
                    // again.
                    taskOver();
                    onFail(extraValue, errPair.first, errPair.second);
                }
            };
            Handler handler = MainThread.handler;
            synchronized (handler) {
                handler.post(dispatchTask);
            }
        } else {
            taskOver();
        }

    }

    /**
     * Parses the result and the extra off the main thread, then posts onSuccess. Null or empty
     * data gives a null result; if the parser returns null for non-empty data, the raw string is
     * passed on as the result. Any exception here, including one from the extra parser, becomes
     * handleFail with the parse-error message and code "-1".
     */
    private void handleSuccess(String data, String extra, final String msg) {
        T t = null;
        try {
            if (data != null && !data.isEmpty()) {
                t = getRespParser().parse(getContext(), data, getRespType());
                if (t == null) {
                    t = (T) data;
                }
            } else {
                t = null;
            }

            final E extraValue = getExtraParser().parse(getContext(), extra, getExtraType());
            final T tValue = t;
            Runnable dispatchTask = new Runnable() {
                @Override
                public void run() {
                    taskOver();
                    onSuccess(tValue, extraValue, msg);

                }
            };
            Handler handler = MainThread.handler;
            synchronized (handler) {
                handler.post(dispatchTask);
            }
        } catch (Exception e) {
            Logger.logError(e);
            handleFail(null, null, getContext().getString(R.string.http_engine_request_fail_resp_parse_error), null);
        }

    }

    /**
     * Builds and enqueues the request, with at most one call at a time. Any exception while
     * building, such as an unparsable url or a null client, is reported through handleFail with
     * code EXCEPTION rather than thrown.
     */
    public void execute() {
        // An enqueued call counts as executed, so a second execute before the result is posted is
        // ignored.
        if (mHttpCall != null && mHttpCall.isExecuted()) {
            return;
        }

        try {
            Request request = getRequest();
            OkHttpClient okHttpClient = HttpEngine.getInstance().okHttpClient;
            if (okHttpClient == null) {
                throw new IllegalStateException("http client did not init");
            }
            mHttpCall = okHttpClient.newCall(request);
            mHttpCall.enqueue(new ResponseCallback());
        } catch (Exception e) {
            Logger.logError(e);
            handleFail(null, null, null, e);
        }
    }

    /**
     * Builds the OkHttp request for the current method from the decorator, then logs it with the
     * task id and the decorator.
     */
    private Request getRequest() {
        Request request;
        RequestDecorator decorator = getRequestDecorator();
        // dispatch on the method's declaration order: form post, multipart post, otherwise a query-string request
        switch (getRequestMethod().ordinal()) {
            case 0:
                request = createFormRequest(decorator);
                break;
            case 1:
                request = createMultiPartRequest(decorator);
                break;
            default:
                request = createRequest(decorator);
                break;
        }

        Logger.logInfo(TAG, String.format("TaskId: %s\n%s\n%s", mTaskId, request, decorator));

        return request;
    }

    /**
     * Builds a multipart form POST. File values become file parts with a content type guessed from
     * the file name, other values are sent as their toString, and null values are skipped.
     */
    private Request createMultiPartRequest(RequestDecorator decorator) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        MultipartBody.Builder multipartBuilder = builder
                .setType(MultipartBody.FORM);

        for (Map.Entry<String, Object> entry : decorator.getParams().entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }

            if (entry.getValue() instanceof File) {

                File file = (File) entry.getValue();
                multipartBuilder.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse(URLConnection.getFileNameMap()
                                        .getContentTypeFor(file.getName()) + "; charset=utf-8"),
                                file));
            } else {
                String value = entry.getValue().toString();
                multipartBuilder.addFormDataPart(entry.getKey(), value);
            }

        }

        // A url that OkHttp cannot parse throws here; execute catches it and reports it through
        // handleFail.
        HttpUrl httpUrl = HttpUrl.parse(decorator.getRequestUrl());
        if (httpUrl == null) {
            throw new IllegalArgumentException("http url parse fail");
        }

        return new Request.Builder()
                .url(httpUrl)
                .post(multipartBuilder.build())
                .tag(getGroupTag())
                .headers(Headers.of(decorator.getHeaders()))
                .build();
    }

    /**
     * Builds a url-encoded form POST from each non-null parameter's toString value, in map
     * iteration order.
     */
    private Request createFormRequest(RequestDecorator decorator) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry :
                decorator.getParams().entrySet()) {

            if (entry.getValue() == null) {
                continue;
            }

            String value = entry.getValue().toString();

            builder.add(entry.getKey(), value);
        }

        HttpUrl httpUrl = HttpUrl.parse(decorator.getRequestUrl());

        return new Request.Builder()
                .url(httpUrl)
                .post(builder.build())
                .tag(getGroupTag())
                .headers(Headers.of(decorator.getHeaders()))
                .build();
    }

    /**
     * Parameters go into the query with their values percent-encoded, in map iteration order; with
     * none the url still ends in "?".
     */
    private Request createRequest(RequestDecorator decorator) {
        StringBuilder builder = new StringBuilder();

        for (Map.Entry<String, Object> entry :
                decorator.getParams().entrySet()) {

            if (entry.getValue() == null) {
                continue;
            }

            String value = Uri.encode(entry.getValue().toString());

            if (builder.length() > 0) {
                builder.append(AMPERSAND);
            }

            builder.append(entry.getKey())
                    .append(EQUAL)
                    .append(value);
        }

        // The url is prepended only after the loop, so the length check above sees only parameters
        // and the first pair gets no leading ampersand.
        builder.insert(0, decorator.getRequestUrl() + QUESTION);


        HttpUrl httpUrl = HttpUrl.parse(builder.toString());

        if (httpUrl == null) {
            throw new IllegalArgumentException("http url parse fail");
        }

        return new Request.Builder()
                .url(httpUrl)
                .headers(Headers.of(decorator.getHeaders()))
                .tag(getGroupTag())
                .build();
    }

    /**
     * Returns a copy of the map with entries in ascending key order, kept by a LinkedHashMap
     * filled through EntryCollector; the stream API needs API level 24.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private Map<String, Object> sortByKey(Map<String, Object> nestedMap) {
        LinkedHashMap<String, Object> sortedMap =
                new LinkedHashMap<>(nestedMap.size());

        nestedMap.entrySet()
                .stream()
                .sorted(Map.Entry.comparingByKey())
                .forEachOrdered(new EntryCollector(sortedMap));

        return sortedMap;
    }

    /**
     * Forgets the call so that execute can build a new one; the old Call object is left as it is.
     */
    private void taskOver() {
        mHttpCall = null;
    }

    /**
     * Cancels a live call and clears it at once; OkHttp then reports the cancel through onFailure,
     * which returns early.
     */
    public void cancel() {
        if (mHttpCall != null && !mHttpCall.isCanceled()) {
            mHttpCall.cancel();
        }

        taskOver();
    }

    /**
     * Subclasses override this to change which builder getRequest uses.
     */
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    /**
     * Runs on the main thread from the posted task. A message that contains the host-resolution
     * text is replaced with a fixed user-facing network message before it reaches the callback;
     * with no callback the result is dropped.
     */
    public void onFail(E e, String errCode, String msg) {
        if (mCallback != null) {
            if (msg.contains("Unable to resolve host")) {
                msg = "请求失败，请检查网络配置";
            }

            mCallback.onFail(e, errCode, msg);
        }
    }

    public void onSuccess(T t, E e, String msg) {
        if (mCallback != null) {
            mCallback.onSuccess(t, e, msg);
        }
    }

    /**
     * OkHttp calls these methods on its own worker thread, so they only read and process the body
     * and hand off to handleSuccess or handleFail, which post to the main thread.
     */
    public class ResponseCallback implements Callback {

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            // A cancelled call reports nothing; cancel has already cleared it.
            if (call.isCanceled()) {
                return;
            }
            handleFail(null, null, null, e);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) {

            Logger.logInfo(TAG, String.format("TaskId: %s\n%s", mTaskId, response));

            // isSuccessful covers status codes 200 to 299; a 2xx response still ends in onFail
            // when the processor reports failure.
            if (response.isSuccessful()) {

                try {
                    ResponseBody body = response.body();

                    //将body的原生数据转成String字符串
                    String resp = body.string();
                    Log.e(TAG, "onResponse: " + resp);
                    Logger.logInfo(TAG, String.format("TaskId: %s\n%s", mTaskId, resp));
                    // Any exception from reading or processing the body, such as a JSONException,
                    // lands in the catch below as an EXCEPTION failure.
                    ProcessedResult processedResult = getRespProcessor().process(resp);

                    if (processedResult.isSuccess()) {
                        handleSuccess(processedResult.getResp(), processedResult.getExtra(), processedResult.getMsg());
                    } else {
                        // On a processor failure the extra JSON is passed as data, so onFail can
                        // still receive a parsed extra.
                        handleFail(processedResult.getExtra(), processedResult.getErrCode(), processedResult.getMsg(), null);
                    }
                } catch (Exception e) {
                    Logger.logError(e);
                    handleFail(null, null, null, e);
                }
            } else {//非2xx的http请求返回
                // Closing releases the unread body; the status code is formatted into the failure
                // string resource, so a 404 appears in the message.
                response.close();
                handleFail(null,
                        "-1",
                        getStringByResId(R.string.http_engine_request_fail,
                                String.valueOf(response.code())),
                        null);
            }
        }
    }
}
