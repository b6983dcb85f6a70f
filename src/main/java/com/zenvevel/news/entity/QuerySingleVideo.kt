/*
 * Immutable single-video query values; only page_size is optional, defaulting to 20.
 */
package com.zenvevel.news.entity

data class QuerySingleVideo(
    val article_id: Int,
    val rule: Int,
    val device_token: String,
    val page_size: Int = 20
)
