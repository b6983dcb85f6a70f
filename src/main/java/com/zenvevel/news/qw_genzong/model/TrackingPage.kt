/*
 * Holds one page of tracking records parsed from JSON. The dashboard flag switches the keys read
 * for the record array and the total count.
 */
package com.zenvevel.news.qw_genzong.model

import org.json.JSONObject

data class TrackingPage(
    val records: List<TrackingRecord>,
    val page: Int,
    val total: Int,
    val pages: Int,
) {
    companion object {
        fun parse(json: JSONObject, dashboard: Boolean = false): TrackingPage {
            val array = if (dashboard) json.optJSONArray("track_records") else json.optJSONArray("records")
            // A missing array gives an empty list, so the !! runs only when length is above zero.
            val records = List(array?.length() ?: 0) { TrackingRecord.parse(array!!.getJSONObject(it)) }
            // Defaults: page 1, total equal to the parsed record count, pages 0.
            return TrackingPage(records, json.optInt("page", 1), json.optInt(if (dashboard) "record_count" else "total", records.size), json.optInt("total_pages", 0))
        }
    }
}
