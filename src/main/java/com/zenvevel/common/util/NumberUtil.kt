/*
 * Rounds numbers with BigDecimal using HALF_UP rounding, does scaled BigDecimal arithmetic, and
 * trims trailing zeros from decimal strings. It also maps a value onto a list of thresholds. The
 * Float and String overloads widen or parse to Double and then delegate to the Double versions.
 */
package com.zenvevel.common.util

import java.math.BigDecimal
import java.util.HashMap

class NumberUtil {
    companion object {
        /**
         * 浮点型保留几位小数
         */
        fun getFormatDouble(number: Double, scale: Int): Double {
            // BigDecimal(Double) keeps the exact binary value. For example, 2.675 is stored just
            // below 2.675, so it rounds to 2.67 at scale 2, not 2.68.
            return BigDecimal(number)
                    .setScale(scale, BigDecimal.ROUND_HALF_UP)
                    .toDouble()
        }

        fun getFormatFloat(number: Double, scale: Int): Float {
            return BigDecimal(number)
                    .setScale(scale, BigDecimal.ROUND_HALF_UP)
                    .toFloat()
        }

        fun getFormatDouble(number: Float, scale: Int): Double {
            return getFormatDouble(number.toDouble(), scale)
        }

        fun getFormatDouble(number: String, scale: Int): Double {
            return getFormatDouble(number.toDouble(), scale)
        }

        fun getFormatFloat(number: Float, scale: Int): Float {
            return getFormatFloat(number.toDouble(), scale)
        }

        fun getFormatFloat(number: String, scale: Int): Float {
            return getFormatFloat(number.toDouble(), scale)
        }

        /**
         * 格式化浮点数保留n位小数  BigDecimal
         */
        fun setDecimalScale(num: Double, scale: Int): BigDecimal {
            return BigDecimal(num).setScale(scale, BigDecimal.ROUND_HALF_UP)
        }

        /**
         * 去掉浮点型数字以后多余的0
         */
        fun setNoZero(s: String) = when {
            // Trimming applies only when a dot appears after the first character. The first regex
            // removes the whole run of trailing zeros, and the second removes a dot left dangling.
            // For example, "1.500" becomes "1.5", "2.000" becomes "2", and "100" is unchanged.
            s.indexOf(".") > 0 -> s.replace("0+?$".toRegex(), "").replace("[.]$".toRegex(), "")
            else -> s
        }

        /**
         * 格式化浮点数保留n位小数  String
         */
        fun setDecimalNoZero(num: Double, scale: Int): String {
            val s = setDecimalScale(num, scale).toString()
            return setNoZero(s)
        }

        /**********************四则运算  BigDecimal********************** */

        //加
        fun decimalAdd(big1: BigDecimal, big2: BigDecimal, scale: Int = 0): BigDecimal {
            return big1.add(big2).setScale(scale, BigDecimal.ROUND_HALF_UP)
        }

        //减
        fun decimalSubtract(big1: BigDecimal, big2: BigDecimal, scale: Int = 0): BigDecimal {
            return big1.subtract(big2).setScale(scale, BigDecimal.ROUND_HALF_UP)
        }

        //乘
        fun decimalMultiply(big1: BigDecimal, big2: BigDecimal, scale: Int = 0): BigDecimal {
            return big1.multiply(big2).setScale(scale, BigDecimal.ROUND_HALF_UP)
        }

        //除
        fun decimalDivide(big1: BigDecimal, big2: BigDecimal, scale: Int = 2): BigDecimal {
            // Unlike the other operations, division defaults to scale 2. A zero divisor throws
            // ArithmeticException.
            return big1.divide(big2, scale, BigDecimal.ROUND_HALF_UP)
        }

        /**
         * Returns the threshold band that number falls in, paired with that threshold's index in
         * the unsorted col. For example, with col [30,10,20], 15 gives (10.0,1), 20 gives (10.0,1)
         * because upper bounds are inclusive, and 35 gives (30.0,0). An empty col throws on
         * sortList[0].
         */
        fun getWarnLevel(number: Double, col: List<Double>): Pair<Double, Int> {
            val sortList = col.sorted()

            // A value below the smallest threshold returns itself, with -1 as the index.
            if (number < sortList[0]) return Pair(number, -1)

            var index = 0
            val indexMap = HashMap<Double, Int>()

            // 记录每个阈值在原列表中的位置
            col.forEachIndexed { i, value -> indexMap[value] = i }

            sortList.forEach {
                // The index bound guards sortList[index + 1]. The first matching lower threshold
                // wins, so a value equal to a threshold belongs to the band below it.
                if (index < sortList.size - 1 && (number >= it) && (number <= sortList[index + 1])) {
                    return Pair(it, indexMap[it] ?: -1)
                }
                index++
            }
            // This is reached only when number exceeds every band, so the largest threshold is
            // returned.
            return Pair(sortList[sortList.size - 1], indexMap[sortList[sortList.size - 1]] ?: -1)
        }
    }
}
