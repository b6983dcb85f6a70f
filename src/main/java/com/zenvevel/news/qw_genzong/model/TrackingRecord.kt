/*
 * Wraps one tracked record built from a JSON object. parse copies every non-null key into a string
 * map and reads the ID and read flag. title, url, metadata and detailFields then derive display
 * text from that map on each access.
 */
package com.zenvevel.news.qw_genzong.model

import java.text.DecimalFormat
import org.json.JSONException
import org.json.JSONObject

data class TrackingRecord(
    val id: Long,
    val fields: Map<String, String>,
    var read: Boolean
) {
    /**
     * A missing or blank name falls back to a fixed placeholder, so the title is never empty.
     */
    val title: String
        get() = fields["项目名称"].orEmpty().ifBlank { "未命名项目" }

    val url: String
        get() = fields["原文链接"].orEmpty()

    val metadata: String
        get() {
            // The timestamp keeps only its first 10 characters, blank entries are dropped, and the
            // rest are joined with a spaced pipe.
            val keys = listOf("数据发布时间", "项目所在地址", "公告类型")
            return keys
                .map { key -> fields[key].orEmpty().let { if (key == "数据发布时间") it.take(10) else it } }
                .filter { it.isNotBlank() }
                .joinToString("  |  ")
        }

    fun detailFields(): List<Pair<String, String>> {
        // Left side is the JSON key, right side is the shown label; list order sets display order.
        val pairs = listOf(
            "数据发布时间" to "发布时间",
            "项目名称" to "项目名称",
            "项目所在地址" to "项目地址",
            "项目所属行业" to "行业类型",
            "资金来源" to "资金来源",
            "项目阶段" to "项目阶段",
            "公告类型" to "公告类型",
            "项目截标时间" to "截标时间",
            "招标单位" to "招标单位",
            "招标人地址" to "招标人地址",
            "招标联系人" to "招标联系人",
            "招标单位联系电话" to "联系电话",
            "中标金额（万元）" to "中标金额",
            "中标单位" to "中标单位",
            "中标百分比或下浮率" to "中标百分比或下浮率",
            "项目经理" to "项目经理",
            "项目总投资额（万元）" to "总投资额",
            "本标段投资额（万元）" to "本标段投资额",
            "代理单位" to "代理单位",
            "代理单位地址" to "代理地址",
            "代理单位联系人" to "代理联系人",
            "代理单位电话" to "代理电话"
        )

        return pairs.mapNotNull { (key, label) ->
            val raw = fields[key].orEmpty().trim()
            when {
                // Amount fields are dropped when unparsable or not positive, so "12345.678" shows
                // as "12,345.68 万元" while "0" or "abc" is omitted.
                key.contains("（万元）") -> {
                    val value = raw.toDoubleOrNull() ?: 0.0
                    if (value > 0) label to "${DecimalFormat("#,##0.##").format(value)} 万元" else null
                }
                // Other fields are skipped when blank or holding the literal text null.
                raw.isBlank() || raw == "null" -> null
                else -> label to raw
            }
        }
    }

    companion object {
        @Throws(JSONException::class)
        fun parse(json: JSONObject): TrackingRecord {
            // A linked map keeps the JSON key order, and toString turns numbers and nested values
            // into text.
            val values = linkedMapOf<String, String>()
            json.keys().forEach { key ->
                if (!json.isNull(key)) values[key] = json.get(key).toString()
            }
            // getLong throws JSONException when the ID is missing or not numeric; the read flag
            // defaults to false.
            return TrackingRecord(
                id = json.getLong("记录ID"),
                fields = values,
                read = json.optBoolean("是否已读", false)
            )
        }
    }
}
