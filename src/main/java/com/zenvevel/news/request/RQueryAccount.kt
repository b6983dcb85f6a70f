/*
 * Holds the filters and paging for an account query; only account_id has no default.
 */
package com.zenvevel.news.request

data class RQueryAccount(
    val account: String = "",
    val account_id: Int,
    val account_ids: String = "",
    val account_name: String = "",
    val account_type:Int = 0,
    val page: Int = -1,
    val page_size: Int = 20,
    val staff_status: Int = 0
)
