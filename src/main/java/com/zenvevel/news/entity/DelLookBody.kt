/*
 * Delete body for viewed-article records: one id, or ids in one string.
 */
package com.zenvevel.news.entity

data class DelLookBody(
    val article_view_id: Int = 0,
    val article_view_ids: String = ""
)
