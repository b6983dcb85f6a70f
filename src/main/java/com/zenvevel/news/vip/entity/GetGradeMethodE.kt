/*
 * Holds one way of earning grade points, with every field nullable, and derives two display values
 * from earn_type: an icon resource and whether a next arrow is shown.
 */
package com.zenvevel.news.vip.entity

import com.zenvevel.news.R

data class GetGradeMethodE(
    val earn_id: Int? = null,
    val earn_type: Int? = null,
    val earn_title: String? = null,
    val earn_limit: String? = null,
    val earn_score: Int? = null,
    val earn_desc: String? = null,
) {
    /**
     * Types 1 to 11 each map to their own icon; a null or unknown type, such as 12, falls back to
     * the same icon as type 5.
     */
    val iconRes: Int
        get() = when (earn_type) {
            1 -> R.mipmap.btn_menu_assessment
            2 -> R.mipmap.btn_menu_folder
            3 -> R.mipmap.btn_menu_mortgage
            4 -> R.mipmap.btn_menu_apply
            5 -> R.mipmap.btn_menu_evaluation
            6 -> R.mipmap.btn_menu_message
            7 -> R.mipmap.icon_friend
            8 -> R.mipmap.icon_blue
            9 -> R.mipmap.icon_compensate
            10 -> R.mipmap.icon_yellw
            11 -> R.mipmap.btn_menu_authentication
            else -> R.mipmap.btn_menu_evaluation
        }

    //是否包含点击事件 -- 前往看到
    val showNextImg: Boolean
        get() = listOf(1, 2, 6, 11).contains(earn_type)
}
