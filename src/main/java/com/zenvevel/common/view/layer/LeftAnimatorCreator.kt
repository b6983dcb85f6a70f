/*
 * Supplies a layer's show and hide animations from the library's left-side presets, so the content
 * enters and leaves on the left.
 */
package com.zenvevel.common.view.layer

import android.animation.Animator
import android.view.View

import per.goweii.anylayer.AnimatorHelper
import per.goweii.anylayer.Layer

class LeftAnimatorCreator: Layer.AnimatorCreator {

    override fun createInAnimator(target: View?): Animator {
        return AnimatorHelper.createLeftInAnim(target)
    }

    override fun createOutAnimator(target: View?): Animator {
        return AnimatorHelper.createLeftOutAnim(target)
    }
}
