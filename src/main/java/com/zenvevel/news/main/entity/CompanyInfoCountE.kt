/*
 * Groups sixteen nullable Int counts into one value object. Each count defaults to null, so a
 * count that was never set stays distinct from a real zero, and readers must handle null before
 * doing arithmetic.
 */
package com.zenvevel.news.main.entity

/**
 * As a data class, equals, hashCode, copy and componentN cover all sixteen counts in the order
 * they are declared.
 */
data class CompanyInfoCountE(
        val branchCount: Int? = null,
        val changeCount: Int? = null,
        val creditCount: Int? = null,
        val intellCount: Int? = null,
        val bidCount: Int? = null,
        val investmentCount: Int? = null,
        val personCount: Int? = null,
        val personInfoCount: Int? = null,
        val prizeCount: Int? = null,
        val projectCount: Int? = null,
        val recordCount: Int? = null,
        val sincerityCount: Int? = null,
        val publicSentimentCount: Int? = null,
        val stockCount: Int? = null,
        val zidCount: Int? = null,
        val taxCount: Int? = null
)
