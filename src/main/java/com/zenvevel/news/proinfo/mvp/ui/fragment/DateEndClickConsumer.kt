/*
 * Handles a click on the end-date field: it points the end arrow up and resets the start arrow,
 * opens the shared date picker at the month shown in the end field, and sends the next picked date
 * back into that field.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.news.R
import com.zenvevel.news.wiget.DatePickerView
import io.reactivex.functions.Consumer

class DateEndClickConsumer(private val fragment: ProInfoFragment) : Consumer<Any> {
    override fun accept(it: Any) {
        fragment.view!!.findViewById<ImageView>(R.id.dateStartIcon).rotation = 0f
        fragment.view!!.findViewById<ImageView>(R.id.dateEndIcon).rotation = 180f

        fragment.view!!.findViewById<DatePickerView>(R.id.datePicker).visible()
        // A blank end field passes null, so the picker opens on its own default month.
        fragment.view!!.findViewById<DatePickerView>(R.id.datePicker).showMonth(
            if (!fragment.view!!.findViewById<TextView>(R.id.tvDateEnd).text.isNullOrBlank()) fragment.view!!.findViewById<TextView>(R.id.tvDateEnd).text.toString() else null
        )
        // Replaces any handler the start-date consumer set, so only the field opened last gets the
        // pick.
        fragment.view!!.findViewById<DatePickerView>(R.id.datePicker).onDateClick = {
            fragment.view!!.findViewById<ImageView>(R.id.dateEndIcon).rotation = 0f
            fragment.view!!.findViewById<DatePickerView>(R.id.datePicker).gone()
            fragment.view!!.findViewById<TextView>(R.id.tvDateEnd).text = it
        }
    }
}
