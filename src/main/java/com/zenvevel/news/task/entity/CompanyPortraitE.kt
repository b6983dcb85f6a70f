/*
 * Bundles four optional strings: area, maxMoney, moneyRange and msg.
 */
package com.zenvevel.news.task.entity

/**
 * Money values stay as text; nothing here parses them.
 */
data class CompanyPortraitE(
    val area: String? = null,
    val maxMoney: String? = null,
    val moneyRange: String? = null,
    val msg: String? = null
)
