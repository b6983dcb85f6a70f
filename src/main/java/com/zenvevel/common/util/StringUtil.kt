package com.zenvevel.common.util

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.ScaleXSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvevel.common.R
import com.zenvevel.common.view.entity.AreaE2
import java.nio.charset.Charset

object StringUtil {
    private val telRegex = Regex("^1[3-9]\\d{9}$")

    /** GB2312 codes at which each pinyin initial starts; letters I, U and V have none. */
    private val initialStarts = intArrayOf(
        0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8,
        0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA
    )
    private const val initials = "ABCDEFGHJKLMNOPQRSTWXYZ"

    /**
     * The upper-case initial of the first character: the letter itself, or the pinyin initial of
     * a common Chinese character; "#" for anything else.
     */
    fun getFirstLetter(s: String): String {
        val c = s.trim().firstOrNull() ?: return "#"
        if (c in 'a'..'z' || c in 'A'..'Z') return c.uppercase()
        val bytes = c.toString().toByteArray(Charset.forName("GB2312"))
        if (bytes.size < 2) return "#"
        val code = (bytes[0].toInt() and 0xff shl 8) or (bytes[1].toInt() and 0xff)
        if (code < initialStarts[0] || code >= initialStarts.last()) return "#"
        val index = initialStarts.indexOfLast { code >= it }
        return initials.getOrNull(index)?.toString() ?: "#"
    }

    /** The province name without its suffix: "广东省" gives "广东", "北京市" gives "北京". */
    fun subProvinceName(province: String?): String {
        val name = province ?: return ""
        val suffix = listOf("壮族自治区", "回族自治区", "维吾尔自治区", "特别行政区", "自治区", "省", "市").firstOrNull { name.endsWith(it) }
        return if (suffix == null || suffix.length >= name.length) name else name.removeSuffix(suffix)
    }

    /** An 11-digit mainland mobile number. */
    fun isTel(tel: String?): Boolean = tel != null && telRegex.matches(tel)

    /** The number with its middle four digits hidden: "138****0000". */
    fun hideTel(tel: String?): String {
        val t = tel ?: return ""
        return if (t.length < 11) t else t.substring(0, 3) + "****" + t.substring(7)
    }

    /** The number's last four digits. */
    fun simpleTel(tel: String?): String = tel?.takeLast(4) ?: ""

    /** The app's string resource, formatted with args. */
    fun get(resId: Int, vararg args: Any?): String = Utils.getApp().getString(resId, *args)

    /** text with every occurrence of key in colorRes, the app's highlight colour by default. */
    fun changeTextColorIndexAll(context: Context, text: String, key: String, colorRes: Int = R.color.color_main_blue): SpannableString {
        val span = SpannableString(text)
        if (key.isEmpty()) return span
        var start = text.indexOf(key)
        while (start >= 0) {
            span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start,
                start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(key, start + key.length)
        }
        return span
    }

    /** text with the characters from start to end (exclusive) in colorRes; a range outside the text is clipped. */
    fun changeFontColor(context: Context, text: String, colorRes: Int, start: Int, end: Int): SpannableString {
        val span = SpannableString(text)
        val from = start.coerceIn(0, text.length)
        val to = end.coerceIn(from, text.length)
        span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * As above, the range also underlined with underline, in textSizePx pixels (0 keeps the view's size), bold with bold
     * and stretched across by scaleX (0 keeps its width).
     */
    fun changeFontColor(context: Context, text: String, colorRes: Int, start: Int, end: Int, underline: Boolean,
                        textSizePx: Int, bold: Boolean, scaleX: Float): SpannableString {
        val span = changeFontColor(context, text, colorRes, start, end)
        val from = start.coerceIn(0, text.length)
        val to = end.coerceIn(from, text.length)
        if (underline) span.setSpan(UnderlineSpan(), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (textSizePx > 0) span.setSpan(AbsoluteSizeSpan(textSizePx), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (bold) span.setSpan(StyleSpan(Typeface.BOLD), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (scaleX > 0f) span.setSpan(ScaleXSpan(scaleX), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /** As above, the range in textSizeSp; a tap on it runs callback (its TextView needs a LinkMovementMethod). */
    fun changeFontColor(context: Context, text: String, colorRes: Int, start: Int, end: Int, underline: Boolean,
                        textSizeSp: Float, callback: (() -> Unit)? = null): SpannableString {
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.resources.displayMetrics).toInt()
        val span = changeFontColor(context, text, colorRes, start, end, underline, px, false, 0f)
        val from = start.coerceIn(0, text.length)
        val to = end.coerceIn(from, text.length)
        if (callback != null) span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = callback()

            // Keeps the colour and underline set above instead of the link style.
            override fun updateDrawState(ds: TextPaint) {}
        }, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /** A count as people read it: up to 9999 as it is, then in 万 with one decimal ("1.2万"). */
    fun formatNum(num: String?): String {
        val n = num?.toLongOrNull() ?: return num.orEmpty()
        if (n < 10000) return n.toString()
        return String.format("%.1f万", n / 10000.0).replace(".0万", "万")
    }

    /** A title that starts with its label ("热门" and the like) in the highlight colour; no label, the bare title. */
    fun getSpannableString(context: Context, label: String, title: String?): SpannableString =
        changeFontColor(context, label + title.orEmpty(), R.color.color_main_red, 0, label.length)

    /** "回复 name：content", the name in the highlight colour. */
    fun getReplyString(context: Context, name: String?, content: String?): SpannableString {
        val who = name.orEmpty()
        return changeFontColor(context, "回复 $who：${content.orEmpty()}", R.color.color_main_blue, 3, 3 + who.length)
    }

    /** The empty-list tip centred in its view. */
    fun setTextGravity(textView: TextView) {
        textView.gravity = Gravity.CENTER
    }

    /** text followed by the drawable (which has its bounds set). */
    fun getImageString(text: String?, drawable: Drawable): SpannableString {
        val span = SpannableString(text.orEmpty() + " ")
        span.setSpan(ImageSpan(drawable), span.length - 1, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * Compares dotted version names part by part: 1 when local is newer than server, -1 when older,
     * 0 when equal; missing parts count as 0.
     */
    fun compareVersion(local: String?, server: String?): Int {
        val localParts = local.orEmpty().split(".").map { it.trim().toIntOrNull() ?: 0 }
        val serverParts = server.orEmpty().split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(localParts.size, serverParts.size)) {
            val diff = localParts.getOrElse(i) { 0 } - serverParts.getOrElse(i) { 0 }
            if (diff != 0) return if (diff > 0) 1 else -1
        }
        return 0
    }

    fun isContainsLetter(text: String?): Boolean = text.orEmpty().any { it.isLetter() && it.code < 128 }

    /** The provinces with their cities and counties, from the app's assets/area.json. */
    fun getAreaList(context: Context): List<AreaE2> =
        context.assets.open("area.json").bufferedReader().use {
            Gson().fromJson(it, object : TypeToken<List<AreaE2>>() {}.type)
        }
}
