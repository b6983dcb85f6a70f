/*
 * Identifies one order for a receipt goods query by its id and type.
 */
package com.zenvevel.news.invoice

data class QueryVipReceiptGoodsR(
    val receipt_order_id_un:Int,//订单id
    val receipt_order_type:Int//订单类型
)
