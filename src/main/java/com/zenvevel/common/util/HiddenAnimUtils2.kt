/*
 * Expands and collapses a view by animating its height, or its width after setAnimHeight(false),
 * between its measured size and 0. toggle chooses the direction from visibility. Closing shrinks
 * the view from its current size and sets GONE at the end. Opening shows the view, finds its
 * wrapped size with measure and grows it to that size. After an opening height animation, the
 * height goes back to WRAP_CONTENT so that later content changes resize the view; an opening width
 * animation leaves the final pixel width in place.
 */
package com.zenvevel.common.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import com.zenvevel.common.extension.visible

class HiddenAnimUtils2(
    private val hideView: View
) {

    companion object {
        fun newInstance(hideView: View): HiddenAnimUtils2 {
            return HiddenAnimUtils2(hideView)
        }
    }

    /**
     * Read on every animation frame and again when opening ends.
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
        v.visibility = View.VISIBLE
        val animator =
            createDropAnimator(v, 0, if (animHeight) getTargetHeight(v) else getTargetWidth(v))
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                v.visible()
                // Switching back to WRAP_CONTENT keeps the view from being stuck at the measured
                // pixel height if its content changes afterwards.
                val layoutParams: ViewGroup.LayoutParams = v.getLayoutParams()
                if (animHeight) layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                v.setLayoutParams(layoutParams)
                v.requestLayout()
            }
        })
        animator.start()
    }

    private fun closeAnimate(view: View) {
        val animator = createDropAnimator(
            view,
            if (animHeight) view.height else view.width,
            0
        )
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // GONE is set after the shrink so the collapse can be seen; the start value is the
                // current size, for example 300 px down to 0.
                view.visibility = View.GONE
            }
        })
        animator.start()
    }

    private fun createDropAnimator(v: View, start: Int, end: Int): ValueAnimator {
        // Uses ValueAnimator's default duration and interpolator. Each frame writes the value into
        // one size of the layout params and reassigns them, so the view is laid out at that size.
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
     * The view's own onMeasure is invoked with width at most the parent's measured width and
     * height unspecified, which yields its wrapped height. For example, a 1080 px wide parent caps
     * the width at 1080. Any exception, including a parent that is not a View, is swallowed, and
     * the previous measured height is returned.
     */
    private fun getTargetHeight(v: View): Int {
        try {
            v.measure(
                MeasureSpec.makeMeasureSpec(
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

    private fun getTargetWidth(v: View): Int {
        try {
            // Measures with the width unspecified so that measuredWidth gives the wrapped width;
            // if measuring throws, the last measured width is returned.
            v.measure(
                MeasureSpec.makeMeasureSpec(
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
