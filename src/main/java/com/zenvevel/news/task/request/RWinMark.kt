/*
 * Carries filters for a winning-bid search; check() requires at least one search field, and
 * selectStr turns the request into a readable summary ending with the project-related lines.
 */
package com.zenvevel.news.task.request

import java.io.Serializable

data class RWinMark(
    val uid: String? = null,
    val area: String? = null,
    val bidTime: String? = null,
    val money: String? = null,
    val bidCompany: String? = null,
    val keyword: String? = null,
    val noPublic: String,
    val manager: String? = null
) : Serializable {

    /**
     * uid and noPublic are not counted, so a request setting only them fails the check.
     */
    fun check() =
        !(area.isNullOrBlank() && bidTime.isNullOrBlank() && bidCompany.isNullOrBlank() && manager.isNullOrBlank() && keyword.isNullOrBlank() && money.isNullOrBlank())

    val selectStr: String get() {
        val sb = StringBuffer()
        if (!area.isNullOrBlank()) sb.append("地　　区:$area\n")
        if (!bidTime.isNullOrBlank()) sb.append("中标时间:$bidTime\n")
        if (!money.isNullOrBlank()) sb.append("中标金额:$money"+"万元\n")
        // Only the exact value "1" includes unpublished amounts; any other string, including "",
        // excludes them.
        if (noPublic == "1") sb.append("包含中标金额“未公示的业绩”\n") else sb.append("不包含中标金额“未公示的业绩”\n")
        if (!bidCompany.isNullOrBlank()) sb.append("企业名称:$bidCompany\n")
        if (!manager.isNullOrBlank()) sb.append("项目经理:$manager\n")
        if (!keyword.isNullOrBlank()) sb.append("关 键 词:$keyword\n")
        return sb.toString()
    }
}
