package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class WrapViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // Pages are removed and added again as the user swipes, so the child order is not the page
        // order: the current page is the child whose layout params hold its position.
        val child = (0 until childCount).map { getChildAt(it) }.firstOrNull {
            val lp = it.layoutParams as ViewPager.LayoutParams
            positionField.getInt(lp) == currentItem && !lp.isDecor
        }
        if (child != null) {
            // Measure the child with unbounded height to get its natural height, then force the
            // pager to exactly that height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        /** ViewPager keeps a page's position in a package-private field of its LayoutParams. */
        private val positionField = ViewPager.LayoutParams::class.java.getDeclaredField("position").apply { isAccessible = true }
    }
}
