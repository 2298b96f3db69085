package com.seldelix.yiqixiaoxiao.pub.utils;

import android.content.Context;
import android.text.TextUtils;

import app.common.JsonUtils;
import app.http.parser.ExtraParser;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Turns a response's extra string into the requested type. String is returned unchanged and Void
 * yields null. Boxed or primitive Boolean, Integer, Long, Float and Double are read with valueOf,
 * and any other type is handed to the shared Gson instance.
 */
public class RespParser<T> implements ExtraParser<T> {

	@SuppressWarnings("unchecked")
	@Override
	public T parse(Context context, String extra, Type respType) {
		T result = null;
		Gson gson = JsonUtils.gson;
		// A null or empty extra gives null for every type, primitive types included.
		if (!TextUtils.isEmpty(extra)) {
			if (String.class.equals(respType)) {
				result = (T) extra;
			} else if (Void.class.equals(respType)) {
				result = null;
			} else if (Boolean.class.equals(respType) || boolean.class.equals(respType)) {
				// Boolean.valueOf is true only for "true" in any case, so "1" becomes false.
				result = (T) Boolean.valueOf(extra);
			} else if (Integer.class.equals(respType) || int.class.equals(respType)) {
				// Text that isn't a whole number throws NumberFormatException here; "1.5" fails
				// for Integer.
				result = (T) Integer.valueOf(extra);
			} else if (Long.class.equals(respType) || long.class.equals(respType)) {
				result = (T) Long.valueOf(extra);
			} else if (Float.class.equals(respType) || float.class.equals(respType)) {
				result = (T) Float.valueOf(extra);
			} else if (Double.class.equals(respType) || double.class.equals(respType)) {
				result = (T) Double.valueOf(extra);
			} else {
				result = gson.fromJson(extra, respType);
			}
		}
		return result;
	}
}
