/*
 * Supplies a layer's show and hide animations from the library's right-side presets, so the
 * content enters and leaves on the right.
 */
package com.zenvevel.common.view.layer

import android.animation.Animator
import android.view.View

import per.goweii.anylayer.AnimatorHelper
import per.goweii.anylayer.Layer

class RightAnimatorCreator: Layer.AnimatorCreator {

    override fun createInAnimator(target: View?): Animator {
        return AnimatorHelper.createRightInAnim(target)
    }

    override fun createOutAnimator(target: View?): Animator {
        return AnimatorHelper.createRightOutAnim(target)
    }
}
