/*
 * Carries the filters and paging for a recent-bid query, all as strings.
 */
package com.zenvevel.news.request

/**
 * Page and pageSize default to "1" and "20"; every other field defaults to null, so callers set
 * only the filters they use.
 */
data class RRecentBid(
    val area: String? = null,
    val trade: String? = null,
    val page: String = "1",
    val pageSize: String = "20",
    val keyword: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val minMoney: String? = null,
    val maxMoney: String? = null,
    val city: String? = null,
    val uid: String? = null,
    val stage: String? = null,
    val type: String? = null,
    val projectStage: String? = null,
    val project_label: String? = null,
    val model: String? = null
)
