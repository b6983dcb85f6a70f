/*
 * Turns amount strings into plain decimals, with or without one of five unit suffixes. parse
 * checks and rounds the number, value blanks placeholders and zeros and returns unparseable text
 * unchanged, and display runs value and then appends 万元 to bare numbers or to masked digit strings
 * that contain '*'.
 */
package com.zenvevel.news.main.format

import java.math.BigDecimal
import java.math.RoundingMode

object ProjectMoney {
  private data class Parsed(val plain: String, val unit: String, val zero: Boolean)

  private val emptyValues = setOf("", "--", "-", "无", "暂无", "null", "NaN", "Infinity", "-Infinity")
  private val amount = Regex("^([+-]?(?:(?:[0-9]{1,3}(?:[,，][0-9]{3})+|[0-9]+)(?:\\.[0-9]*)?|\\.[0-9]+)(?:[eE][+-]?[0-9]+)?)\\s*(亿元|万元|元|亿|万)?$")

  private fun parse(text: String): Parsed? {
    val match = amount.matchEntire(text) ?: return null
    val value = try {
      BigDecimal(match.groupValues[1].replace(",", "").replace("，", ""))
    } catch (_: NumberFormatException) {
      return null
    }
    /**
     * Rejects extreme exponents such as 1e999999 before setScale can expand them.
     */
    if (value.scale() !in -100..100 || value.precision() > 100) return null
    val unit = match.groupValues[2]
    val scale = when (unit) {
      "亿元", "亿" -> 10
      "万元" -> 6
      "元" -> 2
      else -> 6
    }
    /**
     * For example, 1,234.56789万元 loses its commas, becomes 1234.567890 at scale 6 and then
     * 1234.56789 once trailing zeros are stripped.
     */
    val scaled = value.setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros()
    return Parsed(scaled.toPlainString(), unit, scaled.compareTo(BigDecimal.ZERO) == 0)
  }

  fun value(raw: String?, hideZero: Boolean = true): String {
    val text = raw.orEmpty().trim()
    if (text in emptyValues) return ""
    val parsed = parse(text) ?: return text
    return if (hideZero && parsed.zero) "" else parsed.plain + parsed.unit
  }

  fun display(raw: String?, hideZero: Boolean = true): String {
    val formatted = value(raw, hideZero)
    val parsed = parse(formatted)
    // Because the output is parsed again, a unit that is already present (as in 3万) blocks the
    // suffix, while 12.5 becomes 12.5万元.
    if (parsed != null) return formatted + if (parsed.unit.isEmpty()) "万元" else ""
    return if (formatted.contains('*') && formatted.matches(Regex("[0-9.,，*]+"))) "${formatted}万元" else formatted
  }
}
