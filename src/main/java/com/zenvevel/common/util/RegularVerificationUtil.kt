package com.zenvevel.common.util

/** Checks and masks of the account values that the account screens show. */
object RegularVerificationUtil {
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    fun isEmail(text: String): Boolean = EMAIL.matches(text.trim())

    /** The phone number with its middle four digits hidden, as StringUtil.hideTel gives it. */
    fun hide4Number(phone: String?): String = StringUtil.hideTel(phone)

    /** Keeps the first two characters of the name part and the domain: "ab***@mail.example". */
    fun hideEmail(email: String?): String {
        if (email.isNullOrBlank()) return ""
        val at = email.indexOf('@')
        if (at <= 0) return email
        return email.take(minOf(2, at)) + "***" + email.substring(at)
    }
}
