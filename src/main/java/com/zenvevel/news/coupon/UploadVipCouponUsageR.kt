/*
 * Carries one required coupon id as its only, non-null field.
 */
package com.zenvevel.news.coupon

data class UploadVipCouponUsageR(
        val coupon_usage_coupon_id_un: Int,
)
