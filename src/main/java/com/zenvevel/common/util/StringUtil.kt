package com.zenvevel.common.util

import com.blankj.utilcode.util.Utils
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
}
