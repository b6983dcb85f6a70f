/*
 * Pairs a coupon type with its count, both required non-null integers.
 */
package com.zenvevel.news.coupon

data class CouponUsageStat(
        val coupon_type: Int,
        val coupon_counts: Int
)
