/*
 * Holds the URL, params and headers for one request. The getters return the live maps, so a caller
 * that edits them edits this decorator.
 */
package com.seldelix.yiqixiaoxiao.pub.utils;

import com.seldelix.yiqixiaoxiao.pub.Constants;

import java.util.HashMap;
import java.util.Map;

public class RequestDecorator implements app.http.parser.RequestDecorator {

	private String mRequestUrl;
	private Map<String, Object> mParams = new HashMap<>();
	private Map<String, String> mHeaders = new HashMap<>();

	@Override
	public Map<String, String> getHeaders() {
		return mHeaders;
	}

	@Override
	public Map<String, Object> getParams() {
		return mParams;
	}

	@Override
	public String getRequestUrl() {
		return mRequestUrl;
	}

	/**
	 * A non-null map replaces the current one by reference; null clears the current map and keeps
	 * it.
	 */
	public void setHeaders(Map<String, String> headers) {
		if (headers != null) {
			mHeaders = headers;
		} else {
			mHeaders.clear();
		}
	}

	public void setParams(Map<String, Object> params) {
		if (params != null) {
			mParams = params;
		} else {
			mParams.clear();
		}
	}

	public void setRequestUrl(String requestUrl) {
		// The path is appended to Constants.URL.MAIN, so "version" becomes MAIN followed by
		// "version".
		mRequestUrl = Constants.URL.MAIN + requestUrl;
	}

	@Override
	public String toString() {
		return String.format("Headers=%s\nParams=%s", mHeaders, mParams);
	}
}
