/*
 * Reads a Retrofit response body as text and hands it to the Gson type adapter. When the JSON has
 * a "state" field that marks a failure (an Int that ServerStatus.dotCarryExt accepts, or Boolean
 * false), the text is first cut down to just state and message. The adapter then never parses the
 * rest of the payload on those responses.
 */
package com.zenvevel.common.config.netconfig

import android.text.TextUtils

import com.zenvevel.common.base.ServerStatus
import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.io.IOException
import java.io.StringReader

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Converter

class MyGsonResponseBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        // string() reads the whole body, and use then closes it even when a branch returns early.
        var response = value.string()
        value.use {
            // An empty or null body gives a null result without calling the adapter.
            if (TextUtils.isEmpty(response)) {
                return null
            }
            try {
                val jsonObject = JSONObject(response)
                if (jsonObject.has("state")) {
                    val stateObj = jsonObject.get("state")
                    when (stateObj) {
                        is Int -> {
                            if (ServerStatus.dotCarryExt(stateObj)) {
                                val json = JSONObject()
                                json.put("state", jsonObject.getInt("state"))
                                // getString throws if "message" is missing; the catch below then
                                // leaves the original response text unchanged.
                                json.put("message", jsonObject.getString("message"))
                                response = json.toString()
                            }
                        }
                        is Boolean -> {
                            if (!stateObj) {
                                val json = JSONObject()
                                json.put("state", jsonObject.getBoolean("state"))
                                json.put("message", jsonObject.getString("message"))
                                response = json.toString()
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return adapter.read(gson.newJsonReader(StringReader(response)))
        }
    }
}
