/*
 * Decides which project items count as hot on the client: an item passes only with a bidding or
 * award stage, no plan or intent wording, and isOverTenBillion true; previews keep the first five
 * passes.
 */
package com.zenvevel.news.main.entity

import com.zenvevel.news.qwcls.GuoNeiItem

/** 热门项目的客户端筛选规则 */
object HotProjectPolicy {
    const val REQUEST_STAGES = "招标项目,中标资讯"
    const val PREVIEW_SIZE = 5

    fun matches(item: GuoNeiItem): Boolean {
        val stage = item.projectStage().trim()
        val nt = (item.notice_type ?: "").trim()
        if (stage.contains("计划") || nt.contains("计划") || nt.contains("意向")) return false
        if (nt.isEmpty() && ((item.title ?: "").contains("招标计划") || (item.title ?: "").contains("采购意向"))) return false
        val okStage = stage in setOf("招标", "中标", "招标项目", "中标资讯")
        return okStage && item.isOverTenBillion()
    }

    /** 仅保留公告类型不为空的条目后再筛选 */
    fun previewCached(items: List<GuoNeiItem>): List<GuoNeiItem> {
        return preview(items.filter { !it.notice_type.isNullOrBlank() })
    }

    fun preview(items: List<GuoNeiItem>): List<GuoNeiItem> {
        // The sequence stops testing items after five passes, so later items are never checked.
        return items.asSequence()
            .filter { matches(it) }
            .take(PREVIEW_SIZE)
            .toList()
    }
}
