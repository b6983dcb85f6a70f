/*
 * Pairs a company name with an optional numeric company id.
 */
package com.zenvevel.news.task.entity

data class OwnerListItem(
    val company_id: Int? = null,  // 2159
    val company_name: String
)
