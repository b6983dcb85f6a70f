/*
 * Animator update listener that passes each animated value, with an 80dp offset converted to
 * pixels, to the fragment's applyHeaderOffset.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.animation.ValueAnimator
import me.jessyan.autosize.utils.AutoSizeUtils

internal class MainFragmentHeaderOffsetUpdateListener(
    private val fragment: MainFragment,
    private val durationMillis: Long,
    private val generation: Int,
    private val targetOffset: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast needs an animator built with Int values, such as ValueAnimator.ofInt.
        val value = animator.animatedValue as Int
        val pinnedOffset = AutoSizeUtils.dp2px(fragment.requireContext(), 80f).toFloat()
        fragment.applyHeaderOffset(value, pinnedOffset)
    }

}
