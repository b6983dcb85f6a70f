/*
 * Identifies an account whose usage is counted; coupon_usage_status defaults to 1 when omitted.
 */
package com.zenvevel.news.coupon

data class CouponUsageStatR(
        val coupon_usage_account_id_un: Int,
        val coupon_usage_status: Int = 1
)
