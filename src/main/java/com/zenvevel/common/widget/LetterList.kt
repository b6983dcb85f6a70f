/*
 * Draws a vertical list of letters, one per row, and reports which letter a finger is on. Each row
 * is the paint's text height plus 20px, so onMeasure makes the view that height times the letter
 * count, and onTouchEvent maps a touch to a row by its share of the height. The touched letter is
 * repainted with the select paint. The listener hears of every touch and, 1.5 seconds after
 * release, of its end.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zenvevel.common.R
import me.jessyan.autosize.utils.AutoSizeUtils

class LetterList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var letters = arrayOf<String>()
    /**
     * Letter drawn with the select paint; empty when nothing is touched.
     */
    private var currentLetter = ""
    private var mPaint: Paint? = null
    private var mSelectPaint: Paint? = null
    private var onTouchSelectListener: OnTouchSelectListener? = null

    private var defaultColor: Int = 0
    private var selectColor: Int = 0
    private var defaultSize: Float = 0f
    private var selectSize: Float = 0f

    init {
        obtainAttributes(context, attrs)

        mPaint = Paint().apply {
            isAntiAlias = true
            textSize = defaultSize
            color = defaultColor
        }

        mSelectPaint = Paint().apply {
            isAntiAlias = true
            textSize = selectSize
            color = selectColor
        }
    }

    fun setLetters(letters: Array<String>) {
        this.letters = letters
        // The measured height depends on the letter count, so a new layout pass is needed, not
        // just a redraw.
        requestLayout()
        invalidate()
    }

    fun setDefaultLetters() {
        letters = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")
        requestLayout()
        invalidate()
    }

    fun setOnTouchSelectListener(onTouchSelectListener: OnTouchSelectListener) {
        this.onTouchSelectListener = onTouchSelectListener
    }

    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LetterListView)
        // Both colours default to blue and both sizes to 12sp, so the selected letter looks the
        // same unless the attributes differ.
        defaultColor = ta.getColor(R.styleable.LetterListView_llv_defaultColor, Color.BLUE)
        selectColor = ta.getColor(R.styleable.LetterListView_llv_selectColor, Color.BLUE)
        defaultSize = ta.getDimension(R.styleable.LetterListView_llv_defaultSize, AutoSizeUtils.sp2px(context, 12f).toFloat())
        selectSize = ta.getDimension(R.styleable.LetterListView_llv_selectSize, AutoSizeUtils.sp2px(context, 12f).toFloat())
        ta.recycle()
    }

    /**
     * 计算文本高度
     */
    private fun measureTextHeight(paint: Paint?): Float {
        return if (paint == null) 0f
        else {
            val metrics = paint.fontMetrics
            metrics.descent - metrics.ascent
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (letters.isEmpty()) return

        // Must match the row height used in onMeasure, or the drawn letters would not line up with
        // the touch rows.
        val letterHeight = measureTextHeight(mPaint).toInt() + 20

        for (i in letters.indices) {
            val halfLetterWidth = (mPaint!!.measureText(letters[i]) / 2)
            // The x value centres the letter by its measured width; the baseline sits half the
            // letter's width above the row's bottom edge.
            canvas.drawText(
                letters[i],
                (width / 2 - halfLetterWidth).toInt().toFloat(),
                (letterHeight * i + letterHeight - halfLetterWidth).toInt().toFloat(),
                mPaint!!
            )
            if (letters[i] == currentLetter) {
                // The selected letter is drawn a second time, over the normal one.
                canvas.drawText(
                    letters[i],
                    (width / 2 - halfLetterWidth).toInt().toFloat(),
                    (letterHeight * i + letterHeight - halfLetterWidth).toInt().toFloat(),
                    mSelectPaint!!
                )
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The row is found from the fraction of the height. y=150 on a 600px view with 26 letters
        // gives index 6. Touches outside the rows, other than a release, return false and are not
        // consumed. With no letters, every touch except a release is rejected.
        if (event.action != MotionEvent.ACTION_UP &&
            (event.y / height * letters.size < 0 || event.y / height * letters.size >= letters.size)) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> {
                currentLetter = letters[(event.y / height * letters.size).toInt()]
                val selectLetter = currentLetter
                onTouchSelectListener?.touch(true, selectLetter)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                currentLetter = ""
                // The runnable reads currentLetter when it runs, so it reports an empty string
                // unless a new touch has set a letter within those 1500ms.
                postDelayed(
                    Runnable { onTouchSelectListener?.touch(false, currentLetter) },
                    1500
                )
                invalidate()
            }
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val letterHeight = measureTextHeight(mPaint).toInt() + 20
        // The height spec is ignored. Example: a 16px text height gives 36px rows, so 26 letters
        // need 936px; with no letters the height is 0.
        val height = letterHeight * letters.size
        setMeasuredDimension(width, height)
    }

    /**
     * isTouch is true while a finger is down or moving and false for the delayed call after
     * release.
     */
    interface OnTouchSelectListener {
        fun touch(isTouch: Boolean, select: String)
    }
}
