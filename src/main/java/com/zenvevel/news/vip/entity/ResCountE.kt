/*
 * Holds contribution, passed-contribution and score totals, each nullable and null by default.
 */
package com.zenvevel.news.vip.entity

data class ResCountE(
    val contribute_counts: Int? = null,
    val contribute_pass_counts: Int? = null,
    val contribute_scores: Int? = null
)
