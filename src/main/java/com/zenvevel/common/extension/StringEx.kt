/*
 * Null-safe string helpers for display text: null or blank fallbacks, truncation, tail masking,
 * and SpannableStringBuilder output that colors regex matches or keyword characters; the functions
 * share no state.
 */
package com.zenvevel.common.extension

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.zenvevel.common.R
import com.zenvevel.common.util.defaultValue

import java.util.regex.Pattern

/**
 * 为空时返回默认值
 */
fun String?.or(str: String = ""): String =
    if (this == null) {
        // Only null triggers the fallback; an empty or blank string is returned as is, unlike
        // orNull and ifBlankTo.
        str
    } else {
        this
    }

fun String?.orNull(): String? {
    return if (isNullOrBlank()) null else this
}

fun CharSequence?.ifBlankTo(defaultStr: String = ""): String {
    return if (isNullOrBlank()) {
        defaultStr
    } else this.toString()
}

/**
 * Blank input yields defaultStr; otherwise text longer than length is cut and suffixed, e.g.
 * "abcdefgh" with the defaults becomes "abcdef…", while exactly six characters stay unchanged.
 */
fun String?.takeSpecifyLength(length: Int = 6, suffix: String = "…", defaultStr: String = ""): String {
    return if (isNullOrBlank()) {
        defaultStr
    } else if (this!!.length > length) this.take(length) + suffix else this
}

fun String?.hideTelAfter(len: Int = 4): String {
    return if (this == null) {
        ""
    } else if (this.length >= len) {
        // Keeps all but the last len characters and appends four asterisks, e.g. "abcdefgh"
        // becomes "abcd****"; a string shorter than len is returned unmasked.
        substring(0, this.length - len) + "****"
    } else {
        this
    }
}

inline fun CharSequence?.nullLet(block: (CharSequence) -> Unit) {
    if (!this.isNullOrBlank())
        block(this)
}

fun <T : CharSequence?> T.blankToNull(): T? {
    return if (this.isNullOrBlank()) null else this
}

// 空值转换为“不限”
fun String?.getRealArea():String{
    return if (isNullOrBlank())"不限" else this!!
}

fun String.matcherNumber(regExp: String = "\\d*", color: Int = Color.parseColor("#3377ff")): SpannableStringBuilder {
    val spannableStringBulder = SpannableStringBuilder(this)
    var p = Pattern.compile(regExp, Pattern.CASE_INSENSITIVE)
    var m = p.matcher(this);
    // Each match needs its own span instance, since one span object can be attached at only one
    // range.
    while (m.find()) {
        var start = m.start();
        var end = m.end();
        var foregroundColorSpan = ForegroundColorSpan(color)
        spannableStringBulder.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableStringBulder
}

fun String?.fuzzySearchColor(context: Context, keyWord: String?, color: Int = R.color.color_main_pink): CharSequence {
    if (!keyWord.isNullOrBlank() && isNullOrBlank().not()) {
        // Spaces are removed and duplicates dropped; matching is per character, so keyword "a b"
        // colors every a and b in the text.
        val textParams = keyWord!!.replace(" ", "").toCharArray()
        val params = textParams.toList().distinct()
        val keyTextList = this!!.toCharArray()
        return SpannableStringBuilder().apply {
            keyTextList.forEach { char ->
                if (params.contains(char)) {
                    append(char.toString(), ForegroundColorSpan(ContextCompat.getColor(context, color)), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    append(char)
                }
            }
        }
    } else {
        return this.defaultValue("")
    }
}
