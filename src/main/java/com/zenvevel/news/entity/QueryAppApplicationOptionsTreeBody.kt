/*
 * Data class whose Int fields all have defaults, so it can be built without arguments.
 */
package com.zenvevel.news.entity

data class QueryAppApplicationOptionsTreeBody(
    val application_options_status: Int = 1,
    val page: Int = -1,
    val page_size: Int = 99
)
