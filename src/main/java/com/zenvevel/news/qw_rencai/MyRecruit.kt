/*
 * Wraps a posting's audit fields and maps the numeric auditStatus to a color resource and a label
 * for display.
 */
package com.zenvevel.news.qw_rencai

import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R

data class MyRecruit(
    val auditStatus: String? = null,
    val docId: String? = null,
    val failureReason: String? = null,
    val pubTime: String? = null,
    val recruitInfo: String? = null,
    val status: String? = null,
    val workAddress: String? = null,
    val workLatLon: String? = null
) {

    /**
     * Text in auditStatus that is not an integer makes toInt throw NumberFormatException.
     */
    val statusInt get() = defaultValue(this.auditStatus, "0").toInt()

    /**
     * Any code other than 1, 2 or 3, including 0, falls to the last branch here and in statusStr.
     */
    val statusColor get() = when (statusInt) {
        1 -> R.color.color_main_yellow
        2 -> R.color.color_main_green
        3 -> R.color.color_tv_other
        else -> R.color.color_main_red
    }

    val statusStr get() = when (statusInt) {
        1 -> "审核中"
        2 -> "正在招..."
        3 -> "已招满"
        else -> "未通过"
    }

}
