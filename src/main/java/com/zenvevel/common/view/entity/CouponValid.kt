/*
 * Holds one coupon record and derives three display strings: a validity range starting today, an
 * amount label and a usage-condition tip. Each getter recomputes from coupon_type, coupon_cash,
 * coupon_full and coupon_valid on every read, so nothing is cached.
 */
package com.zenvevel.common.view.entity

import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.toStr

import java.math.BigDecimal
import java.util.Calendar

data class CouponValid(
    val coupon_id: Int,
    val coupon_type: Int,
    val coupon_full: BigDecimal?= null,
    val coupon_cash: BigDecimal?= null,
    val coupon_valid: Int,
    val coupon_submit_account_id_un: Int,
    val coupon_submit_time: String? = null,
    val coupon_coupon_pkg_id_un: Int,
    val coupon_pkg_name: String? = null,
    val coupon_pkg_trigger: Int,
    val coupon_pkg_multi: Int,
    val coupon_pkg_desc: String? = null,
    val coupon_pkg_status: Int,
    val coupon_pkg_account_type: Int,
    val coupon_pkg_account_days: Int
){
    // Validity range from today, coupon_valid days ahead
    val duration: String
        get() {
            // Reads the clock on each access, so two reads either side of midnight give different
            // ranges.
            val calendar = Calendar.getInstance()
            val start = calendar.time
            // Calendar handles month and year rollover; a coupon_valid of 0 shows the same date on
            // both sides.
            calendar.add(Calendar.DAY_OF_YEAR, coupon_valid)
            val end = calendar.time
            return "${start.toStr("yyyy.MM.dd")} - ${end.toStr("yyyy.MM.dd")}"
        }
    val money: String
        get() = when (coupon_type) {
            // stripTrailingZeros plus toPlainString turns 10.00 into "10" without scientific
            // notation; type 3 also appends 折.
            1 -> {
                "${coupon_cash.orZero().stripTrailingZeros().toPlainString()}"
            }
            2 -> {
                "${coupon_cash.orZero().stripTrailingZeros().toPlainString()}"
            }
            3 -> {
                "${coupon_cash.orZero().stripTrailingZeros().toPlainString()}折"
            }
            else -> ""
        }

    val tip: String
        get() {
            // For type 3, compareTo ignores scale, so a coupon_full of 0.00 counts as zero and
            // picks the no-threshold text; type 2 prints coupon_full with its scale unstripped.
            return if (coupon_type == 1) {
                "无门槛代金券"
            } else if (coupon_type == 2) {
                "满${coupon_full.orZero()}可用"
            } else if (coupon_type == 3 && coupon_full.orZero().compareTo(BigDecimal.ZERO) == 0) {
                "无门槛折扣券"
            } else if (coupon_type == 3 && coupon_full.orZero().compareTo(BigDecimal.ZERO) != 0) {
                "满${coupon_full.orZero()}可用"
            } else ""
        }
}
