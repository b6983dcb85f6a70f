/*
 * Contract for collapsible form sections: a tag, a default-expanded setter, untyped data access,
 * and two 300 ms arrow rotations about the view's centre.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.zhej

import android.view.animation.RotateAnimation

interface IZheJ {
    val viewTag: String

    fun setDefaultExpand(expand: Boolean)

    fun setData(data: Any?)

    fun getData(): Any?

    fun getRotateAnimationS() = RotateAnimation(
            0f, -180f, RotateAnimation.RELATIVE_TO_SELF,
            0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        // fillAfter holds the final -180 degree angle after the run instead of snapping back.
        fillAfter = true
        duration = 300
    }

    fun getRotateAnimationN() = RotateAnimation(
            -180f, 0f, RotateAnimation.RELATIVE_TO_SELF,
            0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        fillAfter = true
        duration = 300
    }

}
