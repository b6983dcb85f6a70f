/*
 * Describes a payload taken from clipboard text and sorts it into a kind using sort_type,
 * article_type, article_id and report_id. The is* checks feed dialogTips, which picks a
 * confirmation prompt for the first kind that matches. sourceId and articleId turn fields into
 * integers for the caller.
 */
package com.zenvevel.common.util

import com.zenvevel.common.extension.isNullOrZero
import com.zenvevel.common.extension.orZero

data class ClipboardBody(
    val sort_type: Int? = null,
    val article_type: Int? = null,
    val article_id: String? = null,
    val report_id: Int? = null,
    val docId: String? = null,
    val company_id: String? = null
) {
    /**
     * True when an article_id is present but neither sort_type nor report_id is set.
     */
    fun needRequest(): Boolean {
        return (!article_id.isNullOrBlank() && sort_type == null && report_id == null)
    }

    fun isArticle(): Boolean {
        return sort_type == 1 && article_type == 1 && !article_id.isNullOrBlank()
    }

    fun isVideo(): Boolean {
        return sort_type == 1 && article_type == 2 && !article_id.isNullOrBlank()
    }

    /**
     * Any non-null, non-zero report_id matches, whatever the other fields hold.
     */
    fun isReport(): Boolean {
        return !report_id.isNullOrZero()
    }

    fun isBidding(): Boolean {
        return sort_type == 2 && article_type == 1 && !article_id.isNullOrBlank()
    }

    fun isWinBid(): Boolean {
        return sort_type == 2 && article_type == 2 && !article_id.isNullOrBlank()
    }

    fun isProposed(): Boolean {
        return sort_type == 2 && article_type == 3 && !article_id.isNullOrBlank()
    }

    fun isSupplies(): Boolean {
        return sort_type == 2 && article_type == 4 && !article_id.isNullOrBlank()
    }

    fun isPerformance(): Boolean {
        return sort_type == 2 && article_type in 5..11 && !article_id.isNullOrBlank()
    }


    val dialogTips: String?
        get() = when {
            // Order matters: a body with sort_type 1, article_type 1, article_id "5" and report_id
            // 3 gets the article prompt, because the report check comes later.
            needRequest() || isArticle() || isVideo() -> "是否跳转到文章详情页？"
            isReport() -> "是否跳转到研究报告详情页？"
            isBidding() -> "是否跳转到招标详情页？"
            isWinBid() -> "是否跳转到中标详情页？"
            isProposed() -> "是否跳转到拟建详情页？"
            isSupplies() -> "是否跳转到物资采购详情页？"
            isPerformance() -> "是否跳转到业绩详情页？"
            else -> null
        }

    val sourceId: Int
        get() = when (article_type) {
            // Covers the article types 5..11 that isPerformance accepts; for example, article_type
            // 8 yields 6, and any other type yields 0.
            5 -> 3
            6 -> 1
            7 -> 2
            8 -> 6
            9 -> 5
            10 -> 4
            11 -> 7
            else -> 0
        }

    /**
     * A null or non-numeric article_id, such as "abc", gives 0.
     */
    val articleId: Int
        get() = article_id?.toIntOrNull().orZero()
}
