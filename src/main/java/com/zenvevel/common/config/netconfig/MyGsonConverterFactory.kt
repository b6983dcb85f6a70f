/*
 * Each call asks Gson for a TypeAdapter of the requested type and pairs it with the shared Gson
 * instance. Annotations are ignored, so every request and response body type in the service goes
 * through these converters.
 */
package com.zenvevel.common.config.netconfig

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Hands the app's own converters to Retrofit: requests through MyGsonRequestBodyConverter,
 * responses through MyGsonResponseBodyConverter, which reads the server's state envelope.
 */
class MyGsonConverterFactory(private val gson: Gson) : Converter.Factory() {

    /**
     * A factory that returns null would let Retrofit try the next one. This one never does, so it
     * handles every response type.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        return MyGsonResponseBodyConverter(gson, gson.getAdapter(TypeToken.get(type)))
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>,
                                      methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody> {
        return MyGsonRequestBodyConverter(gson, gson.getAdapter(TypeToken.get(type)))
    }
}
