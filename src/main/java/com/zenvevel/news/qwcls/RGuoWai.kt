/*
 * Holds optional text filters and paging fields for one request; page size defaults to "20".
 */
package com.zenvevel.news.qwcls

data class RGuoWai(
    val key: String? = null,
    val trade: String? = null,
    val area: String? = null,
    val page: String? = null,
    val pageSize: String? = "20",
    val startDate: String? = null,
    val endDate: String? = null,
    val uid: String = "",
    val cate_id: String? = null
)
