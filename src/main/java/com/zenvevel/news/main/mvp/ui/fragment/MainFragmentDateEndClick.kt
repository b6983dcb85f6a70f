/*
 * Handles a click on the end-date field by opening the shared date picker for that field and
 * writing the picked date back into it. It resets the start icon, turns the end icon to 180
 * degrees, shows the picker at the month of the current end text, then replaces the picker's
 * onDateClick so the next pick lands in tvDateEnd.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import com.zenvevel.news.R
import com.zenvevel.news.wiget.DatePickerView
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import io.reactivex.functions.Consumer

class MainFragmentDateEndClick(private val fragment: MainFragment) : Consumer<Any> {
    override fun accept(clicked: Any) {
        fragment.requireView().findViewById<ImageView>(R.id.dateStartIcon).rotation = 0f
        fragment.requireView().findViewById<ImageView>(R.id.dateEndIcon).rotation = 180f
        fragment.requireView().findViewById<DatePickerView>(R.id.datePicker).visible()
        // A blank or empty end field passes null, so the picker picks its own month.
        fragment.requireView().findViewById<DatePickerView>(R.id.datePicker).showMonth(
            if (fragment.requireView()
                    .findViewById<TextView>(R.id.tvDateEnd).text.isNullOrBlank()
            )
                null
            else
                fragment.requireView()
                    .findViewById<TextView>(R.id.tvDateEnd).text.toString()
        )
        fragment.requireView().findViewById<DatePickerView>(R.id.datePicker)
            .onDateClick = { time ->
                fragment.resetDateFast()
                fragment.requireView().findViewById<ImageView>(R.id.dateEndIcon).rotation = 0f
                fragment.requireView().findViewById<DatePickerView>(R.id.datePicker).gone()
                fragment.requireView().findViewById<TextView>(R.id.tvDateEnd).text = time
            }
    }
}
