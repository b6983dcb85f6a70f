/*
 * Holds one day of a seven-day sign-in row and maps its nullable flags to a label, a colour and a
 * TextView badge.
 */
package com.zenvevel.news.vip.entity

import android.widget.TextView
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R

class Day7Sign(val sign_date: String? = null, val has_sign: Int? = null, val sign_score: Int? = null, val today: Int? = null) {

    /**
     * Only on the today entry does it call block, with the signed state, and return 今天; other days
     * return sign_date passed through ifBlankTo with "--".
     */
    fun getData(block: ((isSign: Boolean) -> Unit)? = null): String {
        return if (nowIsToday()) {
            block?.invoke(isSign())
            "今天"
        } else sign_date.ifBlankTo("--")
    }

    val signColor: Int get() {
        return if (isSign()) R.color.color_gradual_gold_start else R.color.color_tv_aux
    }


    fun setImg(tv: TextView) {
        if (isSign()) {
            tv.text=""
            tv.setBackgroundResource(R.mipmap.icon_integral_check_pre)

        } else {
            tv.text=getGrade()
            tv.setBackgroundResource(R.mipmap.icon_integral_check)
        }

    }

    /**
     * Only has_sign == 1 counts as signed; null or any other value reads as unsigned, and
     * nowIsToday treats today the same way.
     */
    fun isSign() = has_sign != null && has_sign == 1

    fun getGrade() = "+$sign_score"

    fun nowIsToday() = today != null && today == 1
}
