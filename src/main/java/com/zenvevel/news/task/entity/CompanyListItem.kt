/*
 * Pairs an optional company_single_id with a required first_bid_company string.
 */
package com.zenvevel.news.task.entity

/**
 * first_bid_company has no default, so every construction must supply it.
 */
data class CompanyListItem(
    val company_single_id: Int? = null,
    val first_bid_company: String
)
