/*
 * Holds the sign-in reminder setting.
 */
package com.zenvevel.news.vip.request

data class RSignRemind(
    val sign_remind: Int? = null//是否提醒签到：1是开启提醒
) {
    /**
     * Null, 0 or any value other than 1 reads as off.
     */
    val isRemind get() = sign_remind != null && sign_remind == 1
}
