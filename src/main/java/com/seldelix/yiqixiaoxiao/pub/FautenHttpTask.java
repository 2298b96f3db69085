package com.seldelix.yiqixiaoxiao.pub;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.callback.BaseRequest;
import app.http.callback.SimpleCallback;
import app.http.parser.ErrorParser;
import app.http.parser.ExtraParser;
import app.http.parser.ResponseProcessor;

import com.seldelix.yiqixiaoxiao.pub.utils.RequestDecorator;
import com.seldelix.yiqixiaoxiao.pub.utils.RespParser;
import com.seldelix.yiqixiaoxiao.pub.utils.RespProcessor;

import java.lang.reflect.Type;

/**
 * A request to one endpoint of the app's backend, answered in the {code, message, data, extra}
 * envelope; the extra is read as a String.
 */
public abstract class FautenHttpTask<T, E> extends BaseRequest<T, E> {

    private final RequestDecorator mDecorator = new RequestDecorator();

    public FautenHttpTask(@NonNull Activity activity, String api, SimpleCallback<T, E> callback) {
        super(activity, callback);
        mDecorator.setRequestUrl(api);
        setRequestDecorator(mDecorator);
    }

    /**
     * Null values are kept here and skipped when the request is built.
     */
    public void addParam(String key, Object value) {
        mDecorator.getParams().put(key, value);
    }

    @Override
    public Type getExtraType() {
        return String.class;
    }

    @Override
    public ErrorParser getErrorParser() {
        return com.seldelix.yiqixiaoxiao.pub.utils.ErrorParser.getInstance();
    }

    @Override
    public ExtraParser<E> getExtraParser() {
        return new RespParser<>();
    }

    @Override
    public ExtraParser<T> getRespParser() {
        return new RespParser<>();
    }

    @Override
    public ResponseProcessor getRespProcessor() {
        return RespProcessor.getInstance();
    }
}
