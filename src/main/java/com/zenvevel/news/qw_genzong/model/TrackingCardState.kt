/*
 * Holds one tracking card parsed from JSON. parse reads the track_config object, builds a
 * generated title from type and industry, and prefers a user title found under either key, in
 * config or at the top level. The dashboard record list fills result. applyTitleUpdate later swaps
 * in a new custom title, falling back to the generated title when the new one is blank.
 */
package com.zenvevel.news.qw_genzong.model

import org.json.JSONObject

data class TrackingCardState(
    val id: Long,
    var title: String,
    val condition: String,
    var active: Boolean,
    var result: TrackingPage,
    var expanded: Boolean = false,
    var loading: Boolean = false,
    var revision: Int = 0,
    private var customTitle: String? = null,
    private val fallbackTitle: String = title,
) {
    /**
     * Recomputed on every access, so replacing result changes the count.
     */
    val unread: Int get() = result.records.count { !it.read }
    val editableTitle: String get() = customTitle.orEmpty()

    fun applyTitleUpdate(json: JSONObject, submitted: String) {
        // Response keys win over the submitted text, and a non-string value is skipped.
        val value = json.opt("user_title") as? String ?: json.opt("用户自定义标题") as? String ?: submitted
        customTitle = value.trim().takeIf { it.isNotEmpty() }
        // A blank value such as "  " clears customTitle, so title reverts to the generated one.
        title = customTitle ?: fallbackTitle
    }

    companion object {
        fun parse(json: JSONObject): TrackingCardState {
            val config = json.getJSONObject("track_config")
            val type = config.optString("招中标类型").ifBlank { "全部" }
            val category = config.optString("行业类型").ifBlank { "全部行业" }
            // The first non-blank string in this order wins, with config keys before the top-level
            // ones.
            val custom = config.opt("user_title").validTitle()
                ?: json.opt("user_title").validTitle()
                ?: config.opt("用户自定义标题").validTitle()
                ?: json.opt("用户自定义标题").validTitle()
            val generatedTitle = "$type | $category"
            // A missing status yields "", which counts as active below.
            val status = config.optString("状态")
            return TrackingCardState(
                id = config.getLong("跟踪ID"),
                title = custom ?: generatedTitle,
                condition = "公告：${config.optString("公告类型").ifBlank { "全部" }}    行业：$category",
                active = status != "已停止",
                result = TrackingPage.parse(json, dashboard = true),
                customTitle = custom,
                fallbackTitle = generatedTitle,
            )
        }

        private fun Any?.validTitle(): String? = (this as? String)?.trim()?.takeIf { it.isNotEmpty() }
    }
}
