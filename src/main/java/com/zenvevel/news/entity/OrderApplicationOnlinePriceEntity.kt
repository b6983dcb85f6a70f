/*
 * Wraps one online price value, kept as a string rather than a number.
 */
package com.zenvevel.news.entity

data class OrderApplicationOnlinePriceEntity(
    val order_application_online_price: String
)
