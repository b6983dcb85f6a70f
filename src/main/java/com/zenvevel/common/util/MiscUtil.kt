package com.zenvevel.common.util

import android.content.Context

object MiscUtil {
    /** dp in whole pixels, rounded. */
    fun dipToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
