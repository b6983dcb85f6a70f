/*
 * Handles a click on the start-date option, using the same steps as the end-date handler with
 * dateStartIcon and tvDateStart. It opens the shared picker on the current start text and installs
 * a callback. That callback calls resetDateFast(), resets the arrow, hides the picker and stores
 * the picked date.
 */
package com.zenvevel.news.search.mvp.ui.activity

import android.widget.ImageView
import android.widget.TextView

import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.news.R
import com.zenvevel.news.wiget.DatePickerView

import io.reactivex.functions.Consumer

/**
 * Consumer 类用于处理开始日期的点击事件。
 *
 * @property activity Activity 参数传入 SearchEndActivity，用于在初始化时传递所在的活动上下文。
 */
class InitOptionStartDateClick(private val activity: SearchEndActivity): Consumer<Any> {
    /**
     * Setting onDateClick replaces the end-date handler, so the option tapped last decides which
     * TextView the next pick fills.
     */
    override fun accept(t: Any?) {
        // 结束日期图标复位，开始日期图标旋转180度
        activity.findViewById<ImageView>(R.id.dateEndIcon).rotation = 0f
        // The end arrow is zeroed first so that only one arrow stays flipped at a time.
        activity.findViewById<ImageView>(R.id.dateStartIcon).rotation = 180f
        // 显示日期选择器
        activity.findViewById<DatePickerView>(R.id.datePicker).visible()
        // 回显已选日期
        activity.findViewById<DatePickerView>(R.id.datePicker).showMonth(
            if (activity.findViewById<TextView>(R.id.tvDateStart).text.isNullOrBlank()) null
            else activity.findViewById<TextView>(R.id.tvDateStart).text.toString()
        )
        // 设置日期点击监听器
        activity.findViewById<DatePickerView>(R.id.datePicker).onDateClick = {
            // 重置快捷日期选项，复位开始日期图标，隐藏日期选择器，并设置开始日期文本为点击的日期
            activity.resetDateFast()
            activity.findViewById<ImageView>(R.id.dateStartIcon).rotation = 0f
            activity.findViewById<DatePickerView>(R.id.datePicker).gone()

            activity.findViewById<TextView>(R.id.tvDateStart).text = it
        }
    }
}
