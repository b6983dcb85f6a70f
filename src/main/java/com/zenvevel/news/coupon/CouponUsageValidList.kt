/*
 * Holds coupon usage entries as two separate lists, valid and invalid.
 */
package com.zenvevel.news.coupon

data class CouponUsageValidList(
        val valid_list: List<CouponUsageList>,
        val invalid_list: List<CouponUsageList>
)
