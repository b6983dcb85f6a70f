package com.zenvevel.news.qw_genzong.data

import org.json.JSONObject

/**
 * Sends one request to the project-tracking service. The callback runs on the main thread with
 * the reply's data, or with null and a message to show when the request failed.
 */
interface TrackingGateway {
    fun request(method: String, path: String, body: JSONObject?, callback: (JSONObject?, String?) -> Unit)

    /**
     * Cancels what is in flight; no callback runs after this.
     */
    fun dispose()
}
