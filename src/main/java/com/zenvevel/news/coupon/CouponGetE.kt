package com.zenvevel.news.coupon

import java.math.BigDecimal

/**
 * A coupon the account holds: its id, title and the money it takes off, in yuan.
 */
data class CouponGetE(
        val coupon_get_id: Int = 0,
        val title: String = "",
        val discount_money: BigDecimal = BigDecimal.ZERO
)
