/*
 * Holds a company, its id and a count, each nullable.
 */
package com.zenvevel.news.task.entity

data class WinMarkE(
    val company_id: String? = null,
    val count: Int? = null,
    val company: String? = null
)
