/*
 * Click handler for the end date: it rotates only the end arrow, shows the shared date picker at
 * the current end month and installs EndDatePicked as its callback, replacing any start-date
 * callback.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.ImageView
import android.widget.TextView
import com.zenvevel.common.extension.visible
import com.zenvevel.news.R
import com.zenvevel.news.wiget.DatePickerView
import io.reactivex.functions.Consumer

class EndDateClick(val activity: CorporatePerformanceActivity) : Consumer<Any> {

    override fun accept(o: Any) {
        activity.findViewById<ImageView>(R.id.dateStartIcon).rotation = 0f
        activity.findViewById<ImageView>(R.id.dateEndIcon).rotation = 180f
        activity.findViewById<DatePickerView>(R.id.datePicker).visible()
        // A blank end field passes null instead of an empty string; otherwise the field's text is
        // passed as it stands.
        activity.findViewById<DatePickerView>(R.id.datePicker).showMonth(if (activity.findViewById<TextView>(R.id.tvDateEnd).text.isNullOrBlank()) null else activity.findViewById<TextView>(R.id.tvDateEnd).text.toString())
        activity.findViewById<DatePickerView>(R.id.datePicker).onDateClick = EndDatePicked(this)
    }
}
