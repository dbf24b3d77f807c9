/*
 * A Retrofit converter factory sharing one Gson instance between both directions. Request bodies
 * are serialized by a wrapped GsonConverterFactory. Response bodies are decoded by
 * GsonResponseImplConverter, using a TypeAdapter for the declared return type.
 */
package com.galdalio.lib_framework.network.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Gson converters: request bodies as GsonConverterFactory writes them, responses through GsonResponseImplConverter. */
class UTGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        /**
         * The only way to build one; it uses a default-configured Gson.
         */
        fun create() = UTGsonConverterFactory(Gson())
    }

    /**
     * Built from the same gson, so requests and responses use the same serialization settings.
     */
    private val requestFactory = GsonConverterFactory.create(gson)

    /**
     * Every response type is claimed here, so no later factory in Retrofit's list is asked for
     * response converters.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
        GsonResponseImplConverter(gson.getAdapter(TypeToken.get(type)))

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody>? = requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
