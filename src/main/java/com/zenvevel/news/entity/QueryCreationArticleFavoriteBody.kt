/*
 * Data class whose article_type and page must be given; page_size defaults to 20.
 */
package com.zenvevel.news.entity

data class QueryCreationArticleFavoriteBody(
    val article_type: Int,
    val page: Int,
    val page_size: Int = 20,
    val search: String = ""
)
