/*
 * Pairs an account id with a BigDecimal amount, so decimal values stay exact.
 */
package com.zenvevel.news.coupon

import java.math.BigDecimal

data class CouponUsageValidListR(
        val coupon_usage_account_id_un: Int, // 用户账号
        val price: BigDecimal // 优惠劵使用金额
)
