/*
 * Turns a Retrofit response body into T by reading the body once as text, logging it as formatted
 * JSON at debug level, then parsing that same text with the Gson adapter passed to the
 * constructor.
 */
package com.galdalio.lib_framework.network.converter;

import com.blankj.utilcode.util.JsonUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseImplConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;

    public GsonResponseImplConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // An OkHttp body can be consumed only once, so the string is kept and reused for both
        // logging and parsing.
        final String response = value.string();
        XLog.d("response:\n" + JsonUtils.formatJson(response));
        return adapter.fromJson(response);
    }
}
