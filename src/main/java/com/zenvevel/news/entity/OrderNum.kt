/*
 * Order identifiers in which every field is nullable and defaults to null, so any of them may be
 * left out.
 */
package com.zenvevel.news.entity

data class OrderNum(
    val order_num: String? = null,
    val account_order_type: Int? = null,
    val account_order_id: Int? = null
)
