/*
 * Expands and collapses a view by animating one size in its layout params: height by default, or
 * width after setAnimHeight(false). toggle picks the direction from the current visibility. A
 * visible view shrinks from its current size to 0 and is then set GONE. Any other view is made
 * VISIBLE, measured for its wrapped size and grown from 0 to that size. When opening ends, the
 * layout param keeps the final pixel value.
 */
package com.zenvevel.common.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.View.MeasureSpec

class HiddenAnimUtils(
    private val context: Context,
    private val hideView: View
) {

    companion object {
        fun newInstance(context: Context, hideView: View): HiddenAnimUtils {
            return HiddenAnimUtils(context, hideView)
        }
    }

    private var mHeight: Int = 0
    /**
     * Read on every animation frame, so it also picks the size for animations that are already
     * running.
     */
    private var animHeight = true

    fun setAnimHeight(animHeight: Boolean) {
        this.animHeight = animHeight
    }

    fun toggle() {
        if (hideView.visibility == View.VISIBLE) {
            closeAnimate(hideView)
        } else {
            openAnim(hideView)
        }
    }

    private fun openAnim(v: View) {
        // Made visible before measuring and animating so that each step in between is drawn.
        v.visibility = View.VISIBLE
        val animator =
            createDropAnimator(v, 0, if (animHeight) getTargetHeight(v) else getTargetWidth(v))
        animator.start()
    }

    private fun closeAnimate(view: View) {
        val animator = createDropAnimator(
            view,
            if (animHeight) view.height else view.width,
            0
        )
        // GONE is set only when the animation ends, so the view shrinks on screen before it leaves
        // layout. The start value is the current laid-out size, for example 240 px down to 0.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }
        })
        animator.start()
    }

    private fun createDropAnimator(v: View, start: Int, end: Int): ValueAnimator {
        // No duration or interpolator is set, so ValueAnimator's defaults apply. Reassigning
        // layoutParams on each frame makes the view lay out again at the new size.
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = v.layoutParams
            if (animHeight) layoutParams.height = value else layoutParams.width = value
            v.layoutParams = layoutParams
        }
        return animator
    }

    /**
     * Calls the view's onMeasure with width at most the parent's measured width and height
     * unlimited, to get its wrapped height. A failure, for example a parent that is not a View, is
     * ignored, and the last measured height is returned (0 if the view was never measured).
     */
    private fun getTargetHeight(v: View): Int {
        try {
            // Reflection reaches onMeasure, which is protected and declared on View itself.
            val m = View::class.java.getDeclaredMethod(
                "onMeasure", Int::class.java, Int::class.java
            )
            m.isAccessible = true
            m.invoke(
                v, MeasureSpec.makeMeasureSpec(
                    (v.parent as View).measuredWidth,
                    MeasureSpec.AT_MOST
                ), MeasureSpec.makeMeasureSpec(
                    0,
                    MeasureSpec.UNSPECIFIED
                )
            )
        } catch (e: Exception) {

        }
        return v.measuredHeight
    }

    /**
     * Measures with an unspecified width so that the view reports its wrapped width; if measuring
     * throws, the last measured width is returned.
     */
    private fun getTargetWidth(v: View): Int {
        try {
            val m = View::class.java.getDeclaredMethod(
                "onMeasure", Integer.TYPE, Integer.TYPE
            )
            m.isAccessible = true
            m.invoke(
                v, MeasureSpec.makeMeasureSpec(
                    0,
                    MeasureSpec.UNSPECIFIED
                ), MeasureSpec.makeMeasureSpec(
                    (v.parent as View).measuredWidth,
                    MeasureSpec.AT_MOST
                )
            )
        } catch (e: Exception) {

        }
        return v.measuredWidth
    }

}
