/*
 * Holds a single receipt goods type value as a string.
 */
package com.zenvevel.news.invoice

data class QueryVipReceiptGoods (
    val receipt_goods_type:String
        )
