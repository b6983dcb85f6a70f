/*
 * Draws a horizontal row of dot indicators whose sizes, spacing, backgrounds and hide-on-last
 * behaviour come from XML attributes, with dp defaults. addIndicators must run first, since it
 * sets the child count that selectChild checks. selectChild then widens the chosen dot to
 * widthSelect with the select background and restores the previous one.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zenvevel.common.R
import me.jessyan.autosize.utils.AutoSizeUtils

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Number of dots built by the last addIndicators call; it is zero until then, so selectChild
     * ignores every non-negative position before that.
     */
    private var mChildCount: Int = 0
    /**
     * Index of the dot drawn as selected, which is restored to normal on the next selection.
     */
    private var oldPos: Int = 0
    private var bgDifferent: Boolean = true
    private var widthNormal: Int = 0
    private var widthSelect: Int = 0
    private var spacing: Int = 0
    private var indicatorNormalRes: Int = R.drawable.bg_indicator_normal
    private var indicatorSelectRes: Int = R.drawable.bg_indicator_select
    /**
     * 选中最后一项时隐藏指示器
     */
    private var lastPositionGone = false

    init {
        widthNormal = AutoSizeUtils.dp2px(context, 6f)
        widthSelect = AutoSizeUtils.dp2px(context, 15f)
        spacing = AutoSizeUtils.dp2px(context, 3f)
        if (attrs != null) {
            val a =
                context.obtainStyledAttributes(attrs, R.styleable.IndicatorView, defStyleAttr, 0)

            widthNormal = a.getDimensionPixelSize(
                R.styleable.IndicatorView_indicator_with_normal,
                widthNormal
            )
            widthSelect = a.getDimensionPixelSize(
                R.styleable.IndicatorView_indicator_with_Select,
                widthSelect
            )
            spacing =
                a.getDimensionPixelSize(R.styleable.IndicatorView_indicator_spacing, spacing)
            indicatorNormalRes = a.getResourceId(
                R.styleable.IndicatorView_indicator_normal_resource,
                R.drawable.bg_indicator_normal
            )
            indicatorSelectRes = a.getResourceId(
                R.styleable.IndicatorView_indicator_select_resource,
                R.drawable.bg_indicator_select
            )
            lastPositionGone =
                a.getBoolean(R.styleable.IndicatorView_indicator_last_gone, lastPositionGone)
            bgDifferent =
                a.getBoolean(R.styleable.IndicatorView_indicator_different_bg, bgDifferent)
            a.recycle()
        }

        orientation = HORIZONTAL
    }

    /**
     * Rebuilds the row with size square dots of widthNormal, each but the last followed by
     * spacing; all start with the normal background and oldPos returns to 0.
     */
    fun addIndicators(size: Int) {
        oldPos = 0
        mChildCount = size
        removeAllViews()

        for (i in 0 until size) {
            val params = LinearLayout.LayoutParams(widthNormal, widthNormal)

            if (i < size - 1) params.rightMargin = spacing

            val view = View(context)

            view.layoutParams = params

            view.setBackgroundResource(indicatorNormalRes)

            addView(view)
        }
    }


    /**
     * Example with the 6dp, 15dp and 3dp defaults and four dots: after a selection the row is 3×6
     * + 15 + 3×3 = 42dp wide, and the selected dot stays 6dp tall.
     */
    fun selectChild(position: Int) {
        if (position > mChildCount - 1) return

        if (lastPositionGone) {
            // Hides the whole view, not just one dot, on the last position, and shows it again for
            // any other position.
            visibility = if (position == mChildCount - 1) View.GONE else View.VISIBLE
        }
        if (position != oldPos) {
            getChildAt(oldPos)?.let {
                val oldChild = it
                val oldParams = oldChild.layoutParams as LinearLayout.LayoutParams
                oldParams.width = widthNormal
                // Assigning the params back makes the view lay out again with the new width.
                oldChild.layoutParams = oldParams

                oldChild.setBackgroundResource(indicatorNormalRes)
            }
        }

        getChildAt(position)?.let {

            val child = it
            val params = child.layoutParams as LinearLayout.LayoutParams
            params.width = widthSelect
            child.layoutParams = params

            child.setBackgroundResource(indicatorSelectRes)

        }

        oldPos = position
    }

}
