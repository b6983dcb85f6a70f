package com.zenvevel.news.main.widget

import com.zenvevel.news.qw_genzong.data.ProjectTrackingApi
import com.zenvevel.news.qw_genzong.model.TrackingCardState
import org.json.JSONObject

/**
 * Asks the tracking dashboard whether any tracked project has unread records and reports it.
 * A signed-out user has none; a failed request leaves the last report as it was.
 */
class ProjectTrackingUnreadBinding(
    private val userId: () -> String,
    private val onUnread: (Boolean) -> Unit,
    private val gatewayFactory: () -> ProjectTrackingApi
) {
    private var gateway: ProjectTrackingApi? = null
    private var generation = 0

    fun refresh() {
        val request = ++generation
        if (userId().isEmpty()) {
            onUnread(false)
            return
        }
        val api = gateway ?: gatewayFactory().also { gateway = it }
        api.request("GET", "/track/dashboard", null) { response, _ ->
            // Only the reply to the latest refresh counts.
            if (request == generation && response != null) onUnread(hasUnread(response))
        }
    }

    fun close() {
        generation++
        gateway?.dispose()
        gateway = null
    }

    private fun hasUnread(response: JSONObject): Boolean = runCatching {
        val cards = response.getJSONArray("data")
        (0 until cards.length()).any { TrackingCardState.parse(cards.getJSONObject(it)).unread > 0 }
    }.getOrDefault(false)
}
