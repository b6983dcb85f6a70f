/*
 * Builds a default option covering the year that ends at now, or a blank option when it is
 * disabled.
 */
package com.zenvevel.news.proinfo.filter

import com.zenvevel.news.qwcls.GuoNeiOption

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun defaultAnnualBusinessOption(
    enabled: Boolean,
    now: Calendar = Calendar.getInstance(),
): GuoNeiOption {
    if (!enabled) return GuoNeiOption()
    // Both ends are clones, so the caller's Calendar is left unchanged.
    val end = (now.clone() as Calendar)
    val start = (now.clone() as Calendar).apply { add(Calendar.YEAR, -1) }
    // Formats in the calendar's own time zone, not the device default.
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).apply { timeZone = now.timeZone }
    val startDate = format.format(start.time)
    val endDate = format.format(end.time)
    return GuoNeiOption(
        dateShowStr = "${startDate}至$endDate",
        dateStart = startDate,
        dateEnd = endDate,
    )
}
