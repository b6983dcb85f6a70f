/*
 * Holds one section's bidding date and name; both nullable, defaulting to null.
 */
package com.zenvevel.news.main.entity

data class TenderPlanSection(
    val bidding_date: String? = null,
    val section_name: String? = null
)
