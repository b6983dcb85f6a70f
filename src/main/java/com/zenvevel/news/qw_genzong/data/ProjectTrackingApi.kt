/*
 * Sends project-tracking requests through the app-wide OkHttp client and returns each result on
 * the main thread. request builds and enqueues a call and keeps it in calls until deliver removes
 * it. deliver posts the callback to the main looper and drops it if dispose has run or the call
 * was cancelled.
 */
package com.zenvevel.news.qw_genzong.data

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jess.arms.utils.ArmsUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 项目跟踪接口: the app's own OkHttp client, so its headers and cookies go along. Replies come in
 * the app's envelope (state, message, ext); state 0 hands ext on, any other state its message.
 */
class ProjectTrackingApi(context: Context) : TrackingGateway {
    private val client = ArmsUtils.obtainAppComponentFromContext(context).okHttpClient()
    private val main = Handler(Looper.getMainLooper())
    /**
     * The set is copy-on-write because OkHttp callback threads remove entries while dispose may
     * iterate it on another thread.
     */
    private val calls = CopyOnWriteArraySet<Call>()
    @Volatile
    private var disposed = false

    override fun request(method: String, path: String, body: JSONObject?, callback: (JSONObject?, String?) -> Unit) {
        if (disposed) return
        // PUT and POST need a body even when there is nothing to send.
        val payload = body?.let { RequestBody.create(JSON, it.toString()) }
                ?: if (method == "GET" || method == "DELETE") null else RequestBody.create(JSON, "")
        val call = client.newCall(Request.Builder().url(BASE + path).method(method, payload).build())
        calls.add(call)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                deliver(call, callback, null, "网络异常，请重试")
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response. A non-2xx status or a missing body gives null and is
                // reported with the HTTP code; for example, 500 gives 请求失败(500).
                val text = response.use { if (it.isSuccessful) it.body()?.string() else null }
                if (text == null) return deliver(call, callback, null, "请求失败(${response.code()})")
                try {
                    val json = JSONObject(text)
                    // A missing state reads as -1 and fails. State 0 with no ext hands on an empty
                    // JSONObject, so null data always means failure.
                    if (json.optInt("state", -1) == 0) deliver(call, callback, json.optJSONObject("ext") ?: JSONObject(), null)
                    else deliver(call, callback, null, json.optString("message").ifBlank { "请求失败，请重试" })
                } catch (e: Exception) {
                    deliver(call, callback, null, "数据格式异常")
                }
            }
        })
    }

    private fun deliver(call: Call, callback: (JSONObject?, String?) -> Unit, data: JSONObject?, error: String?) {
        calls.remove(call)
        // The check runs when the post executes on the main thread, so a dispose between the reply
        // and that moment still stops the callback.
        main.post { if (!disposed && !call.isCanceled) callback(data, error) }
    }

    override fun dispose() {
        disposed = true
        calls.forEach { it.cancel() }
        calls.clear()
    }

    companion object {
        private const val BASE = "https://api.example/pe"
        private val JSON = MediaType.parse("application/json;charset=UTF-8")
    }
}
