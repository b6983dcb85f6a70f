/*
 * Paging request defaulting to page 0 with 20 items per page; view_status is optional and defaults
 * to null.
 */
package com.zenvevel.news.entity

data class PageBody(
    val page: Int = 0,
    val page_size: Int = 20,
    val view_status: Int? = null
)
