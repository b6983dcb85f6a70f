/*
 * Order query for an account and an online status; the caller must supply page, while page_size
 * defaults to 20.
 */
package com.zenvevel.news.entity

data class QueryAccountOrderBody(
    val account_id_union: Int,
    val order_online_status: Int,
    val page: Int,
    val page_size: Int = 20

)
