/*
 * Pairs a company's id and name with its honor count, all nullable.
 */
package com.zenvevel.news.task.entity

data class HonorInfoListE(
    val company_id: Int? = null,
    val company_name: String? = null,
    val honor_count: Int? = null,
    )
