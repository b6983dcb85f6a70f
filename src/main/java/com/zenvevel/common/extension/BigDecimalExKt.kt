/*
 * Helpers that treat a null decimal as zero, pick the smaller of two decimals, and format numbers
 * as plain strings.
 */
package com.zenvevel.common.extension

import java.math.BigDecimal
import java.math.RoundingMode

fun java.math.BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

fun min(a: BigDecimal, b: BigDecimal): BigDecimal {//返回较小者
    // Equal values return a.
    return if (a.compareTo(b) > 0) b else a
}

fun BigDecimal.getReal(d: String = "0", scale: Int = -1): String {//去掉末尾的0并转为普通字符串
    return toString().getReal(d, scale)
}

fun String.getReal(d: String = "", scale: Int = -1): String {//去掉末尾的0并转为普通字符串，空白时返回d
    try {
        if (this.isBlank()) return d
        // "1.2300" gives "1.23"; with scale 1, "1.25" rounds half up to "1.3"; text that isn't a
        // number, such as "abc", is returned unchanged.
        var bd = BigDecimal(this)
        if (scale != -1) bd = bd.setScale(scale, RoundingMode.HALF_UP)
        return bd.stripTrailingZeros().toPlainString()
    } catch (e: Exception) {
        return this
    }
}
