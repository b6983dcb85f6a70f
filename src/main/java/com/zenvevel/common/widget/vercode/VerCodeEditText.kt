/*
 * An EditText that clears its background and cursor, accepts at most six characters with a number
 * keyboard, and paints each character centred in its own square box. onDraw replaces the default
 * text drawing, so only the boxes and characters appear. onTextChanged redraws and reports every
 * change, plus completion at six characters. onMeasure makes the view at least one box tall, and
 * onDraw sizes the boxes from the current width and height.
 */
package com.zenvevel.common.widget.vercode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.zenvevel.common.R

/**
 * Six-digit code input drawn as six boxes, one character each; the box to fill next is outlined in
 * the main colour.
 */
class VerCodeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs), VerificationAction {

    private val figures = 6
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
    }
    private val normalColor = Color.parseColor("#DDDDDD")
    private val focusColor = ContextCompat.getColor(context, R.color.color_main_blue)
    private var listener: VerificationAction.OnVerCodeChangedListener? = null

    init {
        // The length filter caps the text at six, so onDraw never has more characters than boxes.
        filters = arrayOf(InputFilter.LengthFilter(figures))
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun setOnVerCodeChangedListener(listener: VerificationAction.OnVerCodeChangedListener?) {
        this.listener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        invalidate()
        listener?.onVerCodeChanged(text, start, lengthBefore, lengthAfter)
        // Completion is reported on every change that leaves six characters, not just the first,
        // such as replacing one of them.
        if (text != null && text.length == figures) listener?.onInputCompleted(text)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Boxes are square and at most 48dp.
        val box = minOf(measuredWidth / figures, (48 * resources.displayMetrics.density).toInt())
        setMeasuredDimension(measuredWidth, maxOf(measuredHeight, box))
    }

    override fun onDraw(canvas: Canvas) {
        val code = text?.toString().orEmpty()
        val slot = width / figures.toFloat()
        // Two stroke widths are subtracted so the outline stays inside its slot. With width 300
        // and height 60 at density 2, slot = 50 and box = 46, leaving 2px on each side.
        val box = minOf(slot, height.toFloat()) - boxPaint.strokeWidth * 2
        val top = (height - box) / 2
        val textPaint = paint.apply { color = currentTextColor; textAlign = Paint.Align.CENTER }
        val fm = textPaint.fontMetrics
        for (i in 0 until figures) {
            val left = i * slot + (slot - box) / 2
            // Only the box at index code.length, the next one to fill, gets the main colour, and
            // only while focused. With six characters entered, no box does.
            boxPaint.color = if (i == code.length && isFocused) focusColor else normalColor
            canvas.drawRect(left, top, left + box, top + box, boxPaint)
            if (i < code.length) {
                // The baseline is set so each glyph's vertical middle sits at the view's middle.
                canvas.drawText(code[i].toString(), left + box / 2, height / 2f - (fm.ascent + fm.descent) / 2, textPaint)
            }
        }
    }
}
