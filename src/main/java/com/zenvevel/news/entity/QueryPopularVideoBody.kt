/*
 * Pairs a required page number with a page size that defaults to 20.
 */
package com.zenvevel.news.entity

data class QueryPopularVideoBody(
    val page: Int, val page_size: Int = 20
)
