/*
 * Turns an outgoing Retrofit value into a JSON request body. The Gson instance opens a JSON writer
 * over an in-memory okio buffer, the type adapter writes the value into it, and the buffered text
 * is then read back as one UTF-8 string and wrapped in the body.
 */
package com.zenvevel.common.config.netconfig

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer

import retrofit2.Converter

class MyGsonRequestBodyConverter<T>(private val gson: Gson?, private val adapter: TypeAdapter<T>?) : Converter<T, okhttp3.RequestBody> {
    private val MEDIA_TYPE_RELEASE = MediaType.parse("application/octet-stream; charset=UTF-8")
    private val MEDIA_TYPE_DEBUG = MediaType.parse("application/json; charset=UTF-8")
    private val UTF_8 = Charset.forName("UTF-8")

    @Throws(IOException::class)
    override fun convert(value: T): okhttp3.RequestBody {

        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson?.newJsonWriter(writer)
        adapter?.write(jsonWriter, value)

        // Closing flushes the OutputStreamWriter into the buffer; reading the buffer before this
        // could miss characters still held by the writer.
        jsonWriter?.close()

        return RequestBody.create(MEDIA_TYPE_DEBUG, buffer.readString(UTF_8))
    }

    /**
     * 字符串转json（转义反斜杠和单引号）
     */
    private fun string2Json(Json: String): String {
        // Doubles each backslash and prefixes each single quote with two backslashes, so a\b'c
        // becomes a\\b\\'c.
        val sb = StringBuilder()
        for (i in 0 until Json.length) {
            val c = Json[i]
            when (c) {
                '\\' -> {
                    sb.append("\\\\")
                    continue
                }
                '\'' -> {
                    sb.append("\\\\'")
                    continue
                }
                else -> {
                    sb.append(c)
                    continue
                }
            }
        }
        return sb.toString()
    }
}
