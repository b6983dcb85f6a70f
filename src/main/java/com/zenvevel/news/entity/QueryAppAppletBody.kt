/*
 * Applet query whose defaults are applet_status 1, page -1 and page_size 20.
 */
package com.zenvevel.news.entity

data class QueryAppAppletBody(
    val applet_status: Int = 1,
    val page: Int = -1,
    val page_size: Int = 20
)
