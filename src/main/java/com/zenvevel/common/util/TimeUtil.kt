/*
 * Static helpers that convert between date strings, Date objects, epoch milliseconds and epoch
 * seconds, and answer calendar questions relative to the device clock. Each parse or format builds
 * a fresh SimpleDateFormat with Locale.CHINA in the default time zone; getHHmmss is the exception
 * and uses GMT+0. Several helpers are built on others: the timeToFormatToday variants combine
 * isToday with changeTimeFormat, and bigger and getDifferentMill rely on getDateMills.
 * isAWeekLater and isDayLater only read epoch-millisecond strings stored through DataHelper under
 * fixed keys and never write them.
 */
package com.zenvevel.common.util

import android.content.Context
import com.jess.arms.utils.DataHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeUtil {

    companion object {

        const val DATE_FORMAT_1 = "yyyy-MM-dd HH:mm:ss"
        const val DATE_FORMAT_1_1 = "yyyy年MM月dd日 HH:mm:ss"
        const val DATE_FORMAT_2 = "yyyy-MM-dd HH:mm"
        const val DATE_FORMAT_2_1 = "yyyy年MM月dd日 HH:mm"
        const val DATE_FORMAT_3 = "yyyy-MM-dd"
        const val DATE_FORMAT_3_1 = "yyyy年MM月dd日"

        const val TIME_FORMAT_1 = "HH:mm:ss"
        const val TIME_FORMAT_2 = "HH:mm"
        /**
         * A new Date is created on each access, so two reads can differ.
         */
        val now: Date
            get() {
                return Date()
            }

        val nowSeconds: Long
            get() {
                // Integer division truncates to whole seconds.
                return System.currentTimeMillis() / 1000
            }

        //1.当前时间
        fun getToday(format: String = DATE_FORMAT_3): String {
            return now.toStr(format)
        }

        //2.月份
        fun getNowMonth(format: String = DATE_FORMAT_3): Int {
            // Calendar.MONTH is zero-based, so March (2) is returned as 3.
            return Calendar.getInstance().get(Calendar.MONTH) + 1
        }

        //3.当前天
        fun getNowDay(format: String = DATE_FORMAT_3): Int {
            return Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        }

        //4.时间转换成指定格式
        fun timeFormatToOther(time: String, format: String, otherFormat: String): String {
            val date = time.strToDate(format)
            // Falls back to the unchanged input when parsing yields null.
            return (date?.toStr(otherFormat)) ?: time
        }

        //5.两个时间的月份差
        fun getTimeDiff(time1: String, time2: String, format1: String, format2: String): Int {
            val date = time1.strToDate(format1)
            val date1 = time2.strToDate(format2)
            if (date != null && date1 != null) {
                return getTimeDiff(date, date1)
            }
            // A parse failure also gives 0, which looks the same as two dates in one month.
            return 0
        }

        //6.两个时间的月份差
        fun getTimeDiff(time1: Date, time2: Date): Int {
            val cal = Calendar.getInstance()
            val cal1 = Calendar.getInstance()
            cal.time = time1
            cal1.time = time2
            // Days are ignored. March of one year against November of the year before gives 1*12 +
            // 2 - 10 = 4, and the result is negative when time1 is earlier.
            return (cal.get(Calendar.YEAR) - cal1.get(Calendar.YEAR)) * 12 + cal.get(Calendar.MONTH) - cal1.get(Calendar.MONTH)
        }

        //7.获取指定月份最大天数
        fun getMaxDayOfMonth(year: Int, month: Int): Int {
            val cale = Calendar.getInstance()
            // month goes straight to Calendar, so it is zero-based: 1 means February, and in a
            // leap year the result is 29. Day 1 keeps the month from rolling over.
            cale.set(year, month, 1)
            return cale.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        //8.根据时间获取时间毫秒
        fun getDateMills(date: String, format: String = DATE_FORMAT_3): Long {
            val format = SimpleDateFormat(format, Locale.CHINA)
            val time = format.parse(date)
            return time?.time ?: 0L
        }

        //9.将毫秒转换成时间
        fun getDateStr(time: Long, format: String = DATE_FORMAT_3): String {
            val sdf = SimpleDateFormat(format, Locale.CHINA)
            return sdf.format(time)
        }

        /**
         * 将毫秒转位指定时间返回  00:00:00
         */
        fun getHHmmss(time: Long): String {
            val sd1f = SimpleDateFormat(TIME_FORMAT_1, Locale.CHINA)
            // With GMT+0 a duration formats as elapsed time: 3,725,000 ms gives 01:02:05. Spans of
            // a day or more wrap, so 25 hours gives 01:00:00.
            sd1f.timeZone = TimeZone.getTimeZone("GMT+0")//设置时区,避免时区影响
            return sd1f.format(time)
        }

        fun getDateIntArray(date: String): IntArray {
            val str = date.split("-")
            // Parts that are not numbers become 0, and the array has one entry per dash-separated
            // part: "12-ab-3" gives [12, 0, 3].
            return str.map { it.toIntOrNull() ?: 0 }.toIntArray()
        }

        fun getDateIntArray(date: Long): IntArray {
            val cal = Calendar.getInstance()
            cal.timeInMillis = date
            // Month is shifted to 1–12, so the order and values match the string overload.
            return intArrayOf(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH)
            )
        }

        //10.转换时间格式
        fun changeTimeFormat(
            dateStr: String,
            format1: String = DATE_FORMAT_1,
            format2: String = DATE_FORMAT_3
        ): String {
            // An empty input returns "" before any parsing is tried.
            if (dateStr.isEmpty()) return ""
            var sdf = SimpleDateFormat(format1, Locale.CHINA)
            var dateNext = sdf.parse(dateStr)
            sdf = SimpleDateFormat(format2, Locale.CHINA)
            return sdf.format(dateNext)
        }


        //11.是否是当天
        fun isToday(time: String): Boolean {
            val pre = Calendar.getInstance()
            val predate = Calendar.getInstance()
            val sdf = SimpleDateFormat(DATE_FORMAT_3, Locale.CHINA)

            // The date-only pattern parses to local midnight, and only year, month and day are
            // compared below.
            predate.timeInMillis = sdf.parse(time).time
            pre.timeInMillis = System.currentTimeMillis()
            if (pre.get(Calendar.YEAR) == predate.get(Calendar.YEAR)) {
                if (pre.get(Calendar.MONTH) == predate.get(Calendar.MONTH)) {
                    if (pre.get(Calendar.DAY_OF_MONTH) == predate.get(Calendar.DAY_OF_MONTH)) {
                        return true
                    }
                }
            }
            return false
        }

        //12.是否是本月
        fun isNowMonth(time: String): Boolean {
            // Matches only the exact zero-padded "yyyy-MM" text of the current month, such as
            // month 03 rather than 3.
            return time == SimpleDateFormat("yyyy-MM", Locale.CHINA).format(System.currentTimeMillis())
        }

        //13.时间戳转换时间
        fun longToStr(time: Long, simpleDateFormat: SimpleDateFormat = SimpleDateFormat(
            DATE_FORMAT_3, Locale.CHINA)
        ): String {
            // time is in seconds and is scaled to milliseconds. Unless a formatter is passed in, a
            // new date-only formatter is made on each call.
            return simpleDateFormat.format(Date(time * 1000L))
        }

        //14.是否是上午
        fun isAm(): Boolean {
            val now = Calendar.getInstance()
            val hour = now[Calendar.HOUR_OF_DAY]
            AppLog.e("hour:$hour")
            // HOUR_OF_DAY runs from 0 to 23, so 0–11 counts as morning.
            return hour < 12
        }

        fun getFirstDate(): String {
            return SimpleDateFormat(DATE_FORMAT_3, Locale.CHINA)
                .format(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.time)
        }

        fun getCurrentTime(): String {
            return SimpleDateFormat(DATE_FORMAT_3, Locale.CHINA)
                .format(System.currentTimeMillis())
        }

        // timeStamp 为秒，一天之内显示相对时间，其余按格式显示
        fun timeToFormat(timeStamp: Long, format: String = DATE_FORMAT_3): String {
            val pre = Calendar.getInstance()
            val predate = Calendar.getInstance()
            pre.time = Date(System.currentTimeMillis())
            predate.time = Date(timeStamp * 1000L)
            val diffSecond = (System.currentTimeMillis() / 1000 - timeStamp)
            val minute = 60
            val hour = 60 * 60
            return when {
                // Differences below zero (future stamps) and differences of a day or more skip
                // these labels and use the formatted date. With 150 s, 150 / 60 gives a label of 2
                // minutes. With 7,200 s, the label is 2 hours.
                0 <= diffSecond && minute > diffSecond -> "刚刚"
                minute <= diffSecond && hour > diffSecond
                    -> "${diffSecond / minute}分钟前"
                hour <= diffSecond && 24 * hour > diffSecond
                    -> "${diffSecond / hour}小时前"
                else -> timeStamp.secondToMills().toDate().toStr(format)
            }
        }

        fun timeToFormatToday(
            time: String,
            format1: String = DATE_FORMAT_3,
            format2: String = DATE_FORMAT_3_1
        ): String {
            // isToday always parses with DATE_FORMAT_3, whatever format1 is, so time must start
            // with a yyyy-MM-dd date.
            return if (isToday(time)) {
                "今天"
            } else {
                changeTimeFormat(time, format1, format2)
            }
        }

        fun timeToFormatToday2(
            time: String,
            format1: String = DATE_FORMAT_3,
            format2: String = DATE_FORMAT_3_1
        ): String {
            return if (isToday(time)) {
                "今天" + changeTimeFormat(time, format1, TIME_FORMAT_2)
            } else {
                changeTimeFormat(time, format1, format2)
            }
        }

        fun bigger(time1: String, time2: String): Boolean {
            // Both strings are parsed with the date-only default, so two times on the same day
            // give false.
            return getDateMills(time1) > getDateMills(time2)
        }

        /**
         * 判断1是否比2大 超过空隙默认10分钟
         */
        fun dateBiggerSpace(date1: Date, date2: Date, space: Long = 10 * 60 * 1000L): Boolean {
            // The check is strict: a gap exactly equal to space (600,000 ms by default) gives
            // false.
            return date1.time - date2.time > space
        }


        fun compareNum(num: Int): String {
            return if (num < 10) {
                "0$num"
            } else {
                // Numbers of 10 and above keep their own digits; 7 becomes "07".
                num.toString()
            }
        }

        fun getDifferentMill(createTime: String, format: String = DATE_FORMAT_1): Long {
            val msTime = getDateMills(createTime, format)
            val cal = Calendar.getInstance()
            cal.timeInMillis = msTime
            // Adding to DAY_OF_YEAR rolls across month and year ends. The result is the
            // milliseconds left until 24 hours after createTime, and it is negative once that
            // point has passed.
            cal.add(Calendar.DAY_OF_YEAR, 1)
            return cal.timeInMillis - System.currentTimeMillis()
        }

        fun compareToday(time: String, format: String = DATE_FORMAT_1): Boolean {
            val time = getDateMills(time, format)
            // true only when the parsed time lies strictly in the future.
            return time - System.currentTimeMillis() > 0
        }

        fun isAWeekLater(context: Context): Boolean {
            if (DataHelper.getStringSF(context, "lastpushtime").isNullOrBlank()) {
                return true
            } else if ((now.time - DataHelper.getStringSF(context, "lastpushtime").toLong()) / (1000 * 60 * 60 * 24) <= 7) {
                return false
            }
            return true
        }

        fun isDayLater(context: Context): Boolean {
            if (DataHelper.getStringSF(context, "lastopentime").isNullOrBlank()) {
                return true
            } else if ((now.time - DataHelper.getStringSF(context, "lastopentime").toLong()) / (1000 * 60 * 60 * 24) <= 1) {
                return false
            }
            return true
        }

        fun getHalfYear(currentMonth: Int): Int {
            return when (currentMonth) {
                // Months 7–12 and any out-of-range value map to 2.
                1, 2, 3, 4, 5, 6 -> 1
                else -> 2
            }
        }

        fun getQuarter(currentMonth: Int): Int {
            return when (currentMonth) {
                1, 2, 3 -> 1
                4, 5, 6 -> 2
                7, 8, 9 -> 3
                else -> 4
            }
        }

        fun getWeekStr(week: Int): String {
            // Numbering follows Calendar.DAY_OF_WEEK, where Sunday is 1. 7 and any other value
            // give the Saturday label.
            return when (week) {
                1 -> "周日"
                2 -> "周一"
                3 -> "周二"
                4 -> "周三"
                5 -> "周四"
                6 -> "周五"
                else -> "周六"
            }
        }
    }
}
