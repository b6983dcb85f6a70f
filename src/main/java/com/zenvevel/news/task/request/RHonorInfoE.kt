/*
 * Describes an honor query that must name an honor_id plus at least one narrowing filter. paras
 * serializes it with Gson for sending, and selectStr renders it as readable lines.
 */
package com.zenvevel.news.task.request

import com.zenvevel.common.extension.isNullOrZero
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.addPrefixAndSuffix
import com.google.gson.Gson

import java.io.Serializable

data class RHonorInfoE(
    val honor_id: Int? = null,
    val honor_count: Int? = null,
    val honorName: String? = null,
    val company_name: String? = null,
    val start_time: String? = null,
    val end_time: String? = null,
    val key: String? = null
) : Serializable {

    fun check(): Boolean {
        // Without an honor type the query is rejected whatever else is filled.
        if (honor_id.isNullOrZero()) return false
        // honorName is not a filter here, so an honor_id with only honorName still fails.
        if (honor_count.orZero() == 0
            && end_time.isNullOrBlank()
            && start_time.isNullOrBlank()
            && company_name.isNullOrBlank()
            && key.isNullOrBlank()
        ) return false
        return true
    }

    val paras: String get() {
        // Gson writes the snake_case field names as keys and by default omits null fields; the
        // computed getters have no backing fields, so they are not serialized.
        val json = Gson().toJson(this)
        return json.addPrefixAndSuffix("[", "]")
    }

    val selectStr: String get() {
        val sb = StringBuffer()
        // The honor type line is always first and shows an empty value when honorName is null.
        sb.append("荣誉类型:${honorName ?: ""}\n")
        if (!company_name.isNullOrBlank()) sb.append("获奖企业:$company_name\n")
        if (!start_time.isNullOrBlank()) sb.append("开始年份:$start_time\n")
        if (!end_time.isNullOrBlank()) sb.append("结束年份:$end_time\n")
        if (honor_count.orZero() != 0) sb.append("荣誉数量:$honor_count\n")
        if (!key.isNullOrBlank()) sb.append("荣誉名称:$key\n")
        return sb.toString()
    }
}
