/*
 * Holds the string filters and paging for a second recent-bid query.
 */
package com.zenvevel.news.request

/**
 * Only page and pageSize have non-null defaults, "1" and "20".
 */
data class RRecentBid2(
    val areaId: String? = null,
    val trade: String? = null,
    val page: String = "1",
    val pageSize: String = "20",
    val keyword: String? = null,
    val companyName: String? = null,
    val pubTime: String? = null,

    val uid: String? = null,
    val company_type:String? = null
)
