/*
 * Handles a click on the end-date option of SearchEndActivity. It flips dateEndIcon and opens the
 * shared DatePickerView on the current tvDateEnd text. It then binds the picker's callback, which
 * calls activity.resetDateFast(), unflips the arrow, hides the picker and writes the picked text
 * into tvDateEnd.
 */
package com.zenvevel.news.search.mvp.ui.activity

import android.widget.ImageView
import android.widget.TextView

import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.news.R
import com.zenvevel.news.wiget.DatePickerView

import io.reactivex.functions.Consumer

class InitOptionEndDateClick(private val activity: SearchEndActivity) : Consumer<Any> {
    /**
     * The emitted value is ignored. Each click looks up the views by id again and replaces the
     * onDateClick handler that InitOptionStartDateClick may have set.
     */
    override fun accept(t: Any?) {
        // 设置开始日期和结束日期图标的旋转角度
        activity.findViewById<ImageView>(R.id.dateStartIcon).rotation = 0f
        // The start arrow is zeroed first because the shared picker may have been opened for the
        // start date, which left that arrow at 180.
        activity.findViewById<ImageView>(R.id.dateEndIcon).rotation = 180f
        // 显示日期选择器
        activity.findViewById<DatePickerView>(R.id.datePicker).visible()
        // 回显已选日期
        activity.findViewById<DatePickerView>(R.id.datePicker).showMonth(
            if (activity.findViewById<TextView>(R.id.tvDateEnd).text.isNullOrBlank()) null
            else activity.findViewById<TextView>(R.id.tvDateEnd).text.toString()
        )
        // 设置日期点击监听器
        activity.findViewById<DatePickerView>(R.id.datePicker).onDateClick = {
            // 重置快捷日期选项，复位结束日期图标，隐藏日期选择器，并设置结束日期文本
            activity.resetDateFast()
            activity.findViewById<ImageView>(R.id.dateEndIcon).rotation = 0f
            activity.findViewById<DatePickerView>(R.id.datePicker).gone()

            activity.findViewById<TextView>(R.id.tvDateEnd).text = it
        }
    }
}
