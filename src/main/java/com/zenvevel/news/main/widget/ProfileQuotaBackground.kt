package com.zenvevel.news.main.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable

/**
 * The member card's background while an account is bound: a rounded gold gradient.
 */
class ProfileQuotaBackground(context: Context) : GradientDrawable(
    Orientation.LEFT_RIGHT,
    intArrayOf(0xFFF8E3B8.toInt(), 0xFFE9C583.toInt())
) {
    init {
        cornerRadius = 12 * context.resources.displayMetrics.density
    }
}
