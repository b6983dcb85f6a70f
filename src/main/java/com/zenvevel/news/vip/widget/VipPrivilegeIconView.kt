/*
 * Draws one of six icons cut from a shared bitmap sheet, chosen by the view's tag read as an
 * integer from 0 to 5. The sheet is decoded on first draw and cached in the companion object for
 * all instances. Each draw maps the tag to a fixed source rectangle and scales it into a centered
 * rectangle that keeps its aspect ratio.
 */
package com.zenvevel.news.vip.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zenvevel.news.R

class VipPrivilegeIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Stays null until a decode succeeds, so a failed decode is retried on the next draw.
         */
        private var iconSheet: Bitmap? = null
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val source = Rect()
    private val destination = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val index = tag?.toString()?.toIntOrNull() ?: return
        if (index !in 0..5) {
            return
        }

        // inScaled = false keeps the bitmap at its raw pixel size, so the fixed source coordinates
        // below match the sheet whatever the screen density.
        val sheet = iconSheet ?: BitmapFactory.decodeResource(
            resources,
            R.mipmap.bg_member_icon,
            BitmapFactory.Options().apply { inScaled = false }
        ).also { bitmap ->
            if (bitmap != null) {
                iconSheet = bitmap
            }
        } ?: return

        // The sheet holds the six icons in two columns and three rows
        val column = index % 2
        val row = index / 2
        val sourceLeft = 45 + column * 330
        val sourceTop = when (row) {
            0 -> 7
            1 -> 277
            else -> 547
        }
        // For tag 3 this gives column 1, row 1, and the rectangle 375,277 to 533,419.
        source.set(sourceLeft, sourceTop, sourceLeft + 158, sourceTop + 142)

        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom
        val maxWidth = availableWidth * 0.82f
        // Width is 82% of the smaller padded dimension, and height follows the 158:142 cell ratio,
        // so a 100 by 100 view with no padding draws about 82 by 73.7.
        val scale = minOf(maxWidth, availableHeight * 0.82f)
        val drawWidth = scale
        val drawHeight = scale * source.height() / source.width()
        val cx = paddingLeft + availableWidth / 2f
        val cy = paddingTop + availableHeight / 2f
        destination.set(
            cx - drawWidth / 2f,
            cy - drawHeight / 2f,
            cx + drawWidth / 2f,
            cy + drawHeight / 2f
        )

        canvas.drawBitmap(sheet, source, destination, paint)
    }
}
