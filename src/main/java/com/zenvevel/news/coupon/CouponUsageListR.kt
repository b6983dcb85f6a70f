/*
 * Carries optional coupon usage filters plus page and page_size; every field defaults to null, so
 * callers may pass any subset.
 */
package com.zenvevel.news.coupon

data class CouponUsageListR(
        val coupon_usage_account_id_un: Int? = null,
        val coupon_type: Int? = null,
        val coupon_usage_status: Int? = null,
        val page: Int? = null,
        val page_size: Int? = null,
        val coupon_usage_order_id_un: Int? = null
        ,val coupon_usage_order_type: Int? = null
)
