/*
 * Holds optional filters for an honesty-record search; check() tells whether any counted filter is
 * set, and selectStr lists the set ones as labelled lines.
 */
package com.zenvevel.news.task.request

import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.isNullOrZero

import java.io.Serializable

data class RHonesty(
    val author: String? = null,
    val provinceId: Int? = null,
    val cityId: Int? = null,
    val area: String? = null,
    val companyName: String? = null,
    val pubtime: String? = null,
    val accident: String? = null
) : Serializable {

    /**
     * Only provinceId, companyName, pubtime and accident count, so a request with only author,
     * cityId or area set yields false.
     */
    fun check() =
        !(provinceId.isNullOrZero() && companyName.isNullOrBlank() && pubtime.isNullOrBlank() && accident.isNullOrBlank())

    val selectStr: String get() {
        val sb = StringBuffer()
        // The source line is always written; every later line needs a non-blank field.
        sb.append("来　　源:${author.ifBlankTo("不限")}\n")
        if (!area.isNullOrBlank()) sb.append("地　　区:$area\n")
        if (!companyName.isNullOrBlank()) sb.append("企业名称:$companyName\n")
        if (!pubtime.isNullOrBlank()) sb.append("发布时间:$pubtime\n")
        if (!accident.isNullOrBlank()) sb.append("诚信名称:$accident\n")
        return sb.toString()
    }
}
