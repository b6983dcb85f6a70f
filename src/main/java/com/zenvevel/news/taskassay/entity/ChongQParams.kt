/*
 * Groups request parameters (contract, tunnel, bridge, company and paging values) into one value.
 * Every field has a default, so callers pass only what they need, and only level can be reassigned
 * after construction.
 */
package com.zenvevel.news.taskassay.entity

data class ChongQParams(
    val source: String? = null,
    var level: String? = null,
    val contractMoney: Double? = null,
    val projectType: String? = null,
    val contractLength: Double? = null,
    val submitTime: String? = null,
    val content: String? = null,
    val standard: Int = 0,
    val tunnelLength: Double? = null,
    val tunnelType: String? = null,
    val bridgeLength: Double? = null,
    val bridgeType: String? = null,
    val condition: Int = 0,
    val companyType: String = "施工",
    val achievementCount: Int? = null,
    val companyId: Int? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
    val uid: String? = null
)
