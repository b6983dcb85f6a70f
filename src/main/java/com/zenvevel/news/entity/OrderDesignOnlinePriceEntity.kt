/*
 * Holds a single price value, kept as a String rather than a number.
 */
package com.zenvevel.news.entity

data class OrderDesignOnlinePriceEntity(
    val order_design_online_price: String
)
