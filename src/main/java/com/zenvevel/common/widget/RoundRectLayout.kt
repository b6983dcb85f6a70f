/*
 * Clips the whole layout, background and children included, to a rounded rectangle. The path is
 * rebuilt only when the size changes and is applied around draw.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * RelativeLayout whose background and children are clipped to 8dp rounded corners.
 */
class RoundRectLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val radius = 8 * resources.displayMetrics.density
    private val clip = Path()

    init {
        // Without this, a layout with no background can be drawn through dispatchDraw alone, which
        // skips the draw override and its clip.
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clip.reset()
        // The radius is 8dp in pixels, for example 24px at density 3.
        clip.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), radius, radius, Path.Direction.CW)
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(clip)
        super.draw(canvas)
        canvas.restore()
    }
}
