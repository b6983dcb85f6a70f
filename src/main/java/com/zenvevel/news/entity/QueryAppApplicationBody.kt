/*
 * Application query defaulting to application_status 1, page -1, page_size 99 and application_id
 * 0.
 */
package com.zenvevel.news.entity

data class QueryAppApplicationBody(
    val application_status: Int = 1,
    val page: Int = -1,
    val page_size: Int = 99,
    val application_id: Int = 0
)
