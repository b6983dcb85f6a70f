/*
 * Holds a company id, its name and an achievement total; every field defaults to null.
 */
package com.zenvevel.news.task.entity

data class GetCompanyListE(
        val achievementTotal: Int? = null,
        val companyId: Int? = null,
        val companyName: String? = null,
        val uid: Any? = null
)
