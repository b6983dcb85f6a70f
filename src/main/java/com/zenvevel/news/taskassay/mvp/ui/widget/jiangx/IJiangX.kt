/*
 * Common contract for the collapsible form views: tag, validation, default expansion and untyped
 * get/set of an entity, plus shared arrow rotations from the default methods.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.jiangx

import android.view.animation.Animation
import android.view.animation.RotateAnimation

/*工程视图的统一接口*/
interface IJiangX {

    val viewTag: String

    fun checkData(): Boolean

    fun setDefaultExpand(expand: Boolean)

    fun getData(): Any?

    fun setData(data: Any?)

    // 展开按钮的旋转动画
    fun getRotateAnimationS(): RotateAnimation {
        return RotateAnimation(0f, -180f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f).apply {
            // Both rotations pivot on the view's centre, run 300 ms and keep their final angle.
            this.fillAfter = true
            this.duration = 300
        }
    }

    // 还原按钮的旋转动画
    fun getRotateAnimationN(): RotateAnimation {
        return RotateAnimation(-180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f).apply {
            this.fillAfter = true
            this.duration = 300
        }
    }
}
