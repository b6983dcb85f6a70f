/*
 * Holds a fixed colour palette and small factories that build vertical layouts, text labels and
 * backgrounds in code. dp turns design units into pixels, and shape uses it for the corner radius
 * and stroke width so they scale with screen density.
 */
package com.zenvevel.news.qw_genzong.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.roundToInt

object TrackingStyle {
    val ink = Color.rgb(23, 29, 46)
    val muted = Color.rgb(140, 152, 181)
    val red = Color.rgb(238, 57, 79)
    val border = Color.rgb(226, 232, 244)
    val background = Color.rgb(245, 247, 251)
    val Green = Color.rgb(32, 185, 139)

    /**
     * Multiplies by display density and rounds to the nearest pixel, e.g. 12 at density 2.75 gives
     * 33.
     */
    fun dp(context: Context, n: Number): Int =
        (n.toFloat() * context.resources.displayMetrics.density).roundToInt()

    fun column(context: Context): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
    }

    fun label(
        context: Context,
        text: String,
        size: Float = 13f,
        color: Int = ink,
        bold: Boolean = false
    ): TextView = TextView(context).apply {
        this.text = text
        textSize = size
        setTextColor(color)
        // Without font padding, the label's height fits the glyphs, so spacing set around it stays
        // exact.
        includeFontPadding = false
        if (bold) typeface = Typeface.create("sans-serif", Typeface.BOLD)
    }

    fun shape(
        context: Context,
        color: Int,
        radius: Int = 0,
        stroke: Int? = null
    ): GradientDrawable = GradientDrawable().apply {
        setColor(color)
        cornerRadius = dp(context, radius).toFloat()
        // The stroke argument is only a colour: the width is fixed at 1dp, and null draws no
        // border.
        stroke?.let { setStroke(dp(context, 1), it) }
    }
}
