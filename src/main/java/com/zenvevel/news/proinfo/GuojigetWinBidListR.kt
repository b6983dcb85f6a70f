/*
 * Bundles the filters for a winning-bid list search, each held as a string.
 */
package com.zenvevel.news.proinfo

/**
 * Unset filters stay null, pageSize defaults to "20" and uid defaults to empty.
 */
data class GuojigetWinBidListR(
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
