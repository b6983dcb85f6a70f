/*
 * Share data for an article, with every field defaulting to null when absent.
 */
package com.zenvevel.news.entity

data class QueryLectureShareE(
    val already_shared: Int? =null,
    val article_id: Int?=null,
    val lecture_share: String?=null,
    val share_discount: Int?=null
)
