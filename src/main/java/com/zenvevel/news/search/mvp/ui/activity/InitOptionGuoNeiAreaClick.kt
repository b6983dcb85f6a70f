/*
 * Opens an AreaThreeDialog tagged "area" on each click and hands the value it delivers to flowArea
 * through setNewData.
 */
package com.zenvevel.news.search.mvp.ui.activity

import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.news.R
import com.zenvevel.news.dialog.AreaThreeDialog

import io.reactivex.functions.Consumer

class InitOptionGuoNeiAreaClick(private val activity: SearchEndActivity) : Consumer<Any> {
    // 实现Consumer接口的accept方法
    override fun accept(t: Any?) {

        AreaThreeDialog {
            // 更新区域信息
            activity.findViewById<FlowDelLayout>(R.id.flowArea).setNewData(it)
        }.show(activity.supportFragmentManager, "area")

    }
}
