/*
 * Data class of paging and filter values; every nullable field defaults to null, article_status to
 * 3, page to -1 and page_size to 20.
 */
package com.zenvevel.news.entity

data class QueryCreationArticleBody(
    val account_id_union: Int? = null,
    val article_status: Int = 3,
    val article_extra_status: Int? = null,
    val article_type: Int? = null,
    val creation_label_id_union: Int? = null,
    val menu_id_union: Int? = null,
    val page: Int = -1,
    val page_size: Int = 20,
    val search: String? = null,
    val subscription_label_id_union: Int? = null,
    val is_bid: Int? = null
)
