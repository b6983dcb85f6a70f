/*
 * Immutable pair of an integer online_trade_type and an order number string.
 */
package com.zenvevel.news.entity

data class SyncOrderBody(val online_trade_type: Int, val order_num: String/*订单号*/
)
