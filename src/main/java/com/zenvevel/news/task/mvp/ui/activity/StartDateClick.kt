/*
 * Click handler for the start date: it rotates only the start arrow, shows the shared date picker
 * at the current start month and installs StartDatePicked as its callback, replacing any end-date
 * callback.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.ImageView
import android.widget.TextView
import com.zenvevel.common.extension.visible
import com.zenvevel.news.R
import com.zenvevel.news.wiget.DatePickerView
import io.reactivex.functions.Consumer

class StartDateClick(val activity: CorporatePerformanceActivity) : Consumer<Any> {

    override fun accept(o: Any) {
        activity.findViewById<ImageView>(R.id.dateEndIcon).rotation = 0f
        activity.findViewById<ImageView>(R.id.dateStartIcon).rotation = 180f
        activity.findViewById<DatePickerView>(R.id.datePicker).visible()
        // A blank start field passes null instead of an empty string; otherwise the field's text
        // is passed as it stands.
        activity.findViewById<DatePickerView>(R.id.datePicker).showMonth(if (activity.findViewById<TextView>(R.id.tvDateStart).text.isNullOrBlank()) null else activity.findViewById<TextView>(R.id.tvDateStart).text.toString())
        activity.findViewById<DatePickerView>(R.id.datePicker).onDateClick = StartDatePicked(this)
    }
}
