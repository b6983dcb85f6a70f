/*
 * Runs when a date is picked after StartDateClick: it calls the activity's resetDateFast, turns
 * the start arrow back, hides the picker and writes the date into the start field.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.ImageView
import android.widget.TextView
import com.zenvevel.common.extension.gone
import com.zenvevel.news.R
import com.zenvevel.news.wiget.DatePickerView

internal class StartDatePicked(private val owner: StartDateClick) : (String) -> Unit {
    override fun invoke(date: String) = owner.activity.run {
        resetDateFast()
        findViewById<ImageView>(R.id.dateStartIcon).rotation = 0f
        findViewById<DatePickerView>(R.id.datePicker).gone()
        findViewById<TextView>(R.id.tvDateStart).text = date
    }
}
