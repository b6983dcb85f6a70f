/*
 * Asks a status endpoint, derived from the attachment URL, whether downloads are used up, and
 * passes the outcome to CheckFileAccessResult through runOnUiThread. Any exception becomes a
 * failure result: a blank auth, credentials in the URL, a non-200 reply, unparsable JSON or a
 * failed require.
 */
package com.zenvevel.common.view.mvp.ui.activity

import java.io.IOException
import java.net.HttpURLConnection

import okhttp3.HttpUrl

import org.json.JSONObject

internal class CheckFileAccessTask(
    val activity: AttachmentPreviewActivity,
    val auth: String,
    val file: HttpUrl,
) : Runnable {
    override fun run() {
        val decision = runCatching {
            if (auth.isBlank()) throw IOException()
            if (file.username().isNotEmpty() || file.password().isNotEmpty()) throw IOException()
            // A path of /base/api/files/7 gives issuer /base and status path
            // /base/api/auth/jjt/status; if the marker is absent, the whole path is kept as the
            // issuer.
            val issuer = file.encodedPath().substringBefore("/api/files/")
            val status = file.newBuilder()
                .encodedPath("$issuer/api/auth/jjt/status")
                .query(null)
                .fragment(null)
                .build()
            val connection = status.url().openConnection() as HttpURLConnection
            // The activity holds the open connection until the finally block clears it.
            activity.request = connection
            try {
                // Redirects are not followed, so a 3xx reply fails the 200 check below.
                connection.instanceFollowRedirects = false
                connection.useCaches = false
                connection.connectTimeout = 5_000
                connection.readTimeout = 5_000
                connection.setRequestProperty("Authorization", auth)
                if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException()
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                val json = JSONObject(body)
                require(!json.optString("status").equals("error", true) && json.optString("userid").isNotBlank())
                val remaining = json.opt("download_remaining")
                // This is true only when download_remaining is a JSON number equal to zero, such
                // as 0 or 0.0; a string "0" or a missing key gives false.
                remaining is Number && remaining.toDouble() == 0.0
            } finally {
                connection.disconnect()
                activity.request = null
            }
        }
        activity.runOnUiThread(CheckFileAccessResult(this, decision))
    }
}
