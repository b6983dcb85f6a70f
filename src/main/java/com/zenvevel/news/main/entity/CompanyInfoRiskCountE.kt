/*
 * Groups nine nullable Int counts, each defaulting to null, so a missing count is never confused
 * with zero.
 */
package com.zenvevel.news.main.entity

/**
 * Equality and copy compare or replace all nine counts as one value.
 */
data class CompanyInfoRiskCountE(
        val courtCount: Int? = null,
        val executeeCount: Int? = null,
        val holdCount: Int? = null,
        val judgmentCount: Int? = null,
        val loseCount: Int? = null,
        val mortgageCount: Int? = null,
        val operationCount: Int? = null,
        val pledgeCount: Int? = null,
        val sanctionCount: Int? = null
)
