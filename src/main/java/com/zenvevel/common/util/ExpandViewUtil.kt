/*
 * Shows and hides a view by animating its layout height between zero and its measured full height,
 * setting it GONE at zero. One ValueAnimator is built lazily on the first toggle and reused, so
 * the full height is measured only once. The firstExpand flag records whether that first call was
 * a close, and it decides whether later calls run the animator forward or reversed.
 */
package com.zenvevel.common.util

import android.animation.ValueAnimator
import android.content.Context
import android.view.View

class ExpandViewUtil(val context: Context, private val expandView: View) {
    private var animator: ValueAnimator? = null
    private var expandViewActualHeight: Int = 0
    /**
     * True when the animator was built for closing (height to 0), false when it was built for
     * expanding (0 to height).
     */
    private var firstExpand: Boolean = false

    fun toggle() {
        // The direction follows the current visibility, which stays VISIBLE during any nonzero
        // frame, so a toggle mid-animation counts the view as shown.
        if (expandView.visibility == View.VISIBLE) close(expandView)
        else expand(expandView)

    }

    /**
     * 通过反射机制来获取到View的实际高度
     *
     * @param v v
     * @return 高度
     */
    private fun getTargetHeight(v: View): Int {
        var targetHeight = 0
        try {
            // onMeasure is called with the parent's width as an AT_MOST limit and an unconstrained
            // height. Any failure, including a parent that is not a View, yields 0.
            val method = View::class.java
                    .getDeclaredMethod("onMeasure", Int::class.java, Int::class.java)
            method.isAccessible = true
            method.invoke(v, View.MeasureSpec.makeMeasureSpec((v.parent as View).measuredWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            targetHeight = v.measuredHeight
        } catch (ignored: Exception) {
        }

        return targetHeight
    }

    private fun createAnimator(v: View, start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        // 动画过程中更新View高度，高度为0时隐藏
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val lp = v.layoutParams
            lp.height = value
            v.layoutParams = lp
            v.visibility = if (value == 0) View.GONE else View.VISIBLE
        }
        return animator
    }

    private fun expand(v: View) {
        if (animator == null) {
            firstExpand = false
            expandViewActualHeight = getTargetHeight(v)
            animator = createAnimator(v, 0, expandViewActualHeight)
        }
        // If the animator was built for expanding, start plays 0 to the full height; if it was
        // built for closing, reverse plays the same growth.
        if (firstExpand) animator!!.reverse()
        else animator!!.start()
    }

    private fun close(v: View) {
        if (animator == null) {
            firstExpand = true
            expandViewActualHeight = getTargetHeight(v)
            animator = createAnimator(v, expandViewActualHeight, 0)
        }
        if (firstExpand) animator!!.start()
        else animator!!.reverse()
    }
}
