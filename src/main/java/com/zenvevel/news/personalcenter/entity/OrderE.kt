/*
 * Pairs text content with an integer order type.
 */
package com.zenvevel.news.personalcenter.entity

data class OrderE(
        val content: String,
        /** 订单类型 */
        val orderType: Int
)
