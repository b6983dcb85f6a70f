/*
 * Data class requiring page and search; page_size defaults to 20 and prise_status to 1.
 */
package com.zenvevel.news.entity

data class QueryCreationArticlePriseBody(
    val page: Int,
    val search: String,
    val page_size: Int = 20,
    val prise_status: Int = 1
)
