/*
 * Request body for a purchase. Money and price are strings, the ticket amount is a BigDecimal, and
 * there is an optional coupon id list. Every field defaults to null.
 */
package com.zenvevel.news.vip.request

import java.math.BigDecimal

data class RBuyVip(
    val purchase_money: String? = null,
    val purchase_price: String? = null,
    val purchase_score: Int? = null,
    val purchase_title: String? = null,
    val purchase_type: Int? = null,
    val purchase_tickets_money: BigDecimal? = null,
    val coupon_id_list: List<Int>? = null,
    val upgrade_quote_id: String? = null
)
