/*
 * Clips the image to an oval or a rounded rectangle that is rebuilt from the current size on every
 * draw, so the setters only store a value and invalidate. The background is drawn before onDraw
 * and so is not clipped.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView clipped to a rounded rectangle (4dp corners unless set) or, with [isCircle], to a
 * circle.
 */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * Default corner radius in pixels is 4dp times the density, for example 12px at density 3.
     */
    private var radius = 4 * resources.displayMetrics.density
    private var circle = false
    private val clip = Path()
    private val rect = RectF()

    fun setCornerRadius(radius: Float) {
        this.radius = radius
        invalidate()
    }

    fun setCornerRadius(radius: Int) = setCornerRadius(radius.toFloat())

    fun isCircle(circle: Boolean) {
        this.circle = circle
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // The rect and path are reused fields, so drawing allocates nothing; reset discards the
        // previous frame's shape.
        clip.reset()
        if (circle) clip.addOval(rect, Path.Direction.CW) else clip.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // The save and restore pair keeps the clip from applying to anything drawn on this canvas
        // after onDraw returns.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
