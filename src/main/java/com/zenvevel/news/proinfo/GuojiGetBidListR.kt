/*
 * Bundles bid-list query parameters as strings: keyword, trade, area, paging with a page size that
 * defaults to "20", money and date ranges, and a uid.
 */
package com.zenvevel.news.proinfo

data class GuojiGetBidListR(
    val key: String? = null,
    val trade: String? = null,
    val area: String? = null,
    val page: String? = null,
    val pageSize: String? = "20",
    val minMoney: String? = null,
    val maxMoney: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val uid: String = ""
)
