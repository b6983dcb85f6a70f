/*
 * Drives the fragment's header from a running animation, storing each frame's offset in
 * headerOffset and redrawing it through updateHeader.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment

import android.animation.ValueAnimator

internal class ProInfoGuoNeiFragmentHeaderOffsetUpdate(
  private val fragment: ProInfoGuoNeiFragment,
  private val durationMillis: Long,
  private val generation: Int,
  private val targetOffset: Int,
  private val onFinished: () -> Unit
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator) {
    // The cast needs an animator built from Int values.
    fragment.headerOffset = (animator.animatedValue as Int)
    fragment.updateHeader(fragment.headerOffset)
  }
}
