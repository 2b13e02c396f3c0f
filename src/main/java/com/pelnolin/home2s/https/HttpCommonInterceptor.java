/*
 * Makes a copy of every request that passes through the OkHttp chain, sets each stored header on
 * the copy and sends it on. Headers are collected through the nested Builder, which fills the map
 * of the single interceptor it creates in its constructor.
 */
package com.pelnolin.home2s.https;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common header params to every request.
 */
public class HttpCommonInterceptor implements Interceptor {

    private Map<String, String> mHeaderParamsMap = new HashMap<>();

    public HttpCommonInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();

        Request.Builder requestBuilder = oldRequest.newBuilder();
        if (mHeaderParamsMap.size() > 0) {
            for (Map.Entry<String, String> params : mHeaderParamsMap.entrySet()) {
                // header() replaces any value the request already had for that name, so a stored
                // entry wins. For example, a request with X: a and a stored X: b goes out with X:
                // b only.
                requestBuilder.header(params.getKey(), params.getValue());
            }
        }

        Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }

    public static class Builder {
        HttpCommonInterceptor mHttpCommonInterceptor;

        public Builder() {
            mHttpCommonInterceptor = new HttpCommonInterceptor();
        }

        public Builder addHeaderParams(String key, String value) {
            mHttpCommonInterceptor.mHeaderParamsMap.put(key, value);
            return this;
        }

        /**
         * Returns the same instance every time, so calling addHeaderParams after build still
         * changes the headers this interceptor adds.
         */
        public HttpCommonInterceptor build() {
            return mHttpCommonInterceptor;
        }
    }
}
