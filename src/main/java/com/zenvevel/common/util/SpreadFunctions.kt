/*
 * Kotlin extension helpers that replace null or empty strings with a fallback, convert seconds to
 * milliseconds, format and parse dates, add prefixes or suffixes, hash strings to MD5 hex, and put
 * extras on an ARouter Postcard. The @JvmName wrappers give Java callers argument-style versions
 * under distinct names. Each date helper builds a new SimpleDateFormat with the default locale on
 * every call, so no formatter state is shared between calls.
 */
package com.zenvevel.common.util

import android.os.Parcelable

import com.alibaba.android.arouter.facade.Postcard

import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 为null时返回 “暂无”
 */
inline fun String?.defaultValue() = this ?: "暂无"
/**
 * 如果字符串为null或空,使用一个默认值替代
 */
fun String?.defaultValue(str: String) = if (this.isNullOrEmpty()) str else this

/**
 * 同上,以参数形式调用: defaultValue(value, str)
 */
@JvmName("defaultValueOrOf")
fun defaultValue(value: String?, str: String) = value.defaultValue(str)

/**
 * 参数形式: defaultValue(value) 同 value.defaultValue(), defaultValue1(value) 同 value.defaultValue1()
 */
@JvmName("defaultValueOf")
fun defaultValue(value: String?) = value.defaultValue()

/**
 * Unlike defaultValue(value), this also replaces an empty string: "" gives "暂无" here but stays ""
 * through defaultValue.
 */
@JvmName("defaultValue1Of")
fun defaultValue1(value: String?) = value.defaultValue1()

/**
 * 为null或空时返回 “暂无”
 */
fun String?.defaultValue1(): String? = if (this.isNullOrEmpty()) "暂无" else this

/**
 * 时间   秒 转  毫秒
 */
inline fun Long.secondToMills(): Long = this * 1000

/**
 * 字符串形式的秒 转 毫秒，解析失败返回0
 */
fun String.secondToMills(): Long = try {
    // "90" becomes 90000, while "1.5" or "" throws NumberFormatException and yields 0; the
    // multiply does not check for overflow.
    this.toLong().secondToMills()
} catch (e: NumberFormatException) {
    0
}

/**
 * timestamp to date
 */
inline fun Long.toDate() = Date(this)

/**
 * An invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException, which
 * is not caught here.
 */
fun Date.toStr(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(this)

/**
 * str format to dateTime
 */
fun String.strToDate(format: String): Date? = try {
    // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13 rolls over
    // instead of failing; only a ParseException turns into null.
    SimpleDateFormat(format, Locale.getDefault()).parse(this)
} catch (e: ParseException) {
    null
}

fun String?.getDateWeek(format: String = "yyyy-MM-dd") = try {
    // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) and is passed to
    // TimeUtil.getWeekStr; a null receiver or an unparseable string yields null.
    this?.strToDate(format)?.let { Calendar.getInstance().apply { time = it }.run { TimeUtil.getWeekStr(get(Calendar.DAY_OF_WEEK)) } }
} catch (e: ParseException) {
    null
}

/**
 * 判断日期是否是今天
 */
fun String?.dateIsToday(format: String = "yyyy-MM-dd") = TimeUtil.getToday(format) == this

/**
 * 添加后缀
 */
fun String?.addSuffix(suffix: String, default: String = ""): String =
        if (this.isNullOrBlank())
            /**
             * A whitespace-only string such as "  " also counts as blank and returns default.
             */
            default
        else
            if (!this.endsWith(suffix))
                /**
                 * The suffix is added only once: "50" with "%" gives "50%", and "50%" is returned
                 * unchanged.
                 */
                this + suffix
            else this

/**
 * 添加前缀和后缀
 */
fun String?.addPrefixAndSuffix(prefix: String = "", suffix: String = "", default: String = ""): String =
        if (this.isNullOrBlank())
            /**
             * Unlike addSuffix, this does not check whether the prefix or suffix is already there,
             * so "¥5" with prefix "¥" gives "¥¥5".
             */
            default
        else
            prefix + this + suffix

/**
 * 计算MD5并返回小写十六进制字符串，失败返回空字符串
 */
fun String.md5(): String {
    val mdInstance: MessageDigest
    return try {
        mdInstance = MessageDigest.getInstance("MD5")
        // Kotlin's toByteArray() encodes as UTF-8, so the hash depends on that encoding.
        val dataBytes = mdInstance.digest(this.toByteArray())
        val sb = StringBuffer()
        for (byte in dataBytes) {
            // Masking with 0xFF maps a signed byte into 0..255, so byte -1 becomes 255 and then
            // "ff" instead of a negative hex string.
            var toHexString = Integer.toHexString(0xFF and byte.toInt())
            // Values below 16 produce one hex digit, for example 10 gives "a", so it is padded to
            // "0a" and the result is always 32 characters.
            if (toHexString.length < 2) {
                toHexString = "0$toHexString"
            }
            sb.append(toHexString)
        }
        sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        AppLog.e("$this to md5 fail")
        ""
    }
}

/**
 * Each overload returns null when the receiver is null, so a chain of putExtra calls passes null
 * along instead of throwing.
 */
fun Postcard?.putExtra(key: String, extra: Int): Postcard? = this?.withInt(key, extra)

fun Postcard?.putExtra(key: String, extra: String): Postcard? = this?.withString(key, extra)

fun Postcard?.putExtra(key: String, extra: Long): Postcard? = this?.withLong(key, extra)

fun Postcard?.putExtra(key: String, extra: Boolean): Postcard? = this?.withBoolean(key, extra)

fun Postcard?.putExtra(key: String, extra: Parcelable): Postcard? = this?.withParcelable(key, extra)

/**
 * A String or Int argument resolves to its own overload rather than this one, because Kotlin picks
 * the most specific parameter type.
 */
fun Postcard?.putExtra(key: String, extra: Serializable): Postcard? = this?.withSerializable(key, extra)

/**
 * ArrayList is itself Serializable, but this overload is more specific, so a list of Parcelable
 * items is stored as a Parcelable array list.
 */
fun <T : Parcelable> Postcard?.putExtra(key: String, extra: ArrayList<T>): Postcard? = this?.withParcelableArrayList(key, extra)
