/*
 * Carries label-article query parameters; only device_token lacks a default, and access_front and
 * access_video can be reassigned after construction.
 */
package com.zenvevel.news.entity

data class QueryLabelArticleBody(
    val label_id_union: Int = 0,
    val menu_id_union: Int = 0,
    val page: Int = 0,
    val page_size: Int = 20,
    val article_type: Int = 0,
    val search: String = "",
    val visitor_account_id: Int = 0,
    val menu_type: Int = 0,
    val device_token: String,
    var access_front: Int = 0,
    var access_video: Int = 0,
    val label_ids: String? = null
)
