/*
 * Immutable comment-list query values; only pd_comment_pm_id_un is required, page defaults to -1.
 */
package com.zenvevel.news.entity

data class RJJSJCommentList(
    val pd_comment_pm_id_un: Int,
    val pd_comment_id: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
