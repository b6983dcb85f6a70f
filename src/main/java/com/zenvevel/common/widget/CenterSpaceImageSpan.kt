package com.zenvevel.common.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Image span centred on the text line, with [marginLeft] and [marginRight] pixels of space beside
 * it.
 */
class CenterSpaceImageSpan(drawable: Drawable, private val marginLeft: Int, private val marginRight: Int) :
    ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val center = (fontMetrics.descent + fontMetrics.ascent) / 2
            fm.ascent = minOf(fontMetrics.ascent, center - bounds.height() / 2)
            fm.descent = maxOf(fontMetrics.descent, center + bounds.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return marginLeft + bounds.right + marginRight
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        val fontMetrics = paint.fontMetricsInt
        val transY = y + (fontMetrics.descent + fontMetrics.ascent) / 2 - d.bounds.height() / 2
        canvas.save()
        canvas.translate(x + marginLeft, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
