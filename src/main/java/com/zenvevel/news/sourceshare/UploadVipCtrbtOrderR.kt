/*
 * Holds order fields, with Int ids and score and String amounts; every field defaults to null so
 * callers set only what they have.
 */
package com.zenvevel.news.sourceshare

data class UploadVipCtrbtOrderR(
    val ctrbt_order_contribute_id_un: Int? = null,
    val order_name: String? = null,
    val ctrbt_order_disct_id_un: Int? = null,
    val order_money: String? = null,
    val ctrbt_order_price: String? = null,
    val order_score :Int? = null

)
