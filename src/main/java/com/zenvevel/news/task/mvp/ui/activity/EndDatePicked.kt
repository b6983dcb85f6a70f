/*
 * Runs when a date is picked after EndDateClick: it calls the activity's resetDateFast, turns the
 * end arrow back, hides the picker and writes the date into the end field.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.ImageView
import android.widget.TextView
import com.zenvevel.common.extension.gone
import com.zenvevel.news.R
import com.zenvevel.news.wiget.DatePickerView

internal class EndDatePicked(private val owner: EndDateClick) : (String) -> Unit {
    override fun invoke(date: String) = owner.activity.run {
        resetDateFast()
        findViewById<ImageView>(R.id.dateEndIcon).rotation = 0f
        findViewById<DatePickerView>(R.id.datePicker).gone()
        findViewById<TextView>(R.id.tvDateEnd).text = date
    }
}
