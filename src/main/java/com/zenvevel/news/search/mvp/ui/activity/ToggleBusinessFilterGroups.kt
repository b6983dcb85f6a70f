package com.zenvevel.news.search.mvp.ui.activity

import android.view.View

/**
 * 切换业务过滤组的显示状态。
 */
object ToggleBusinessFilterGroups : (Boolean, Array<View>) -> Unit {
    /**
     * 调用时接收两个参数。
     *
     * @param show 布尔值，决定是显示还是隐藏视图。
     * @param views 需要操作的视图数组。
     */
    override fun invoke(show: Boolean, views: Array<View>) {
        // 根据布尔值的真假，选择显示隐藏的状态
        val state = if (show) View.VISIBLE else View.GONE
        // 遍历视图数组，依次设置每个视图的显示状态
        views.forEach {
            // Hidden views use GONE, not INVISIBLE, so they give up their layout space. An empty
            // array changes nothing.
            it.visibility = state
        }
    }
}
