/*
 * Handles a click on the end-date field: it marks the end arrow active, opens the shared date
 * picker at the current end value and routes the next picked date into tvDateEnd.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment

import android.widget.ImageView
import android.widget.TextView

import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.news.R
import com.zenvevel.news.wiget.DatePickerView

import io.reactivex.functions.Consumer

class ProInfoGuoNeiFragmentDateEndClick(
  private val fragment: ProInfoGuoNeiFragment
) : Consumer<Any?> {
  override fun accept(`it`: Any?) {
    fragment.view!!.findViewById<ImageView>(R.id.dateStartIcon).rotation = 0f
    fragment.view!!.findViewById<ImageView>(R.id.dateEndIcon).rotation = 180f
    val datePicker = fragment.view!!.findViewById<DatePickerView>(R.id.datePicker)
    datePicker.visible()
    val tvDateEnd = fragment.view!!.findViewById<TextView>(R.id.tvDateEnd)
    // Blank or missing text passes null to showMonth; otherwise the field's current string is
    // passed.
    datePicker.showMonth(tvDateEnd.text?.let{if(it.isNullOrBlank()) null else tvDateEnd.text?.toString()})
    // Replaces any callback set by the start-date handler, so only the last-clicked field receives
    // the picked date.
    datePicker.onDateClick = {
      fragment.resetDateFast()
      fragment.view!!.findViewById<ImageView>(R.id.dateEndIcon).rotation = 0f
      fragment.view!!.findViewById<DatePickerView>(R.id.datePicker).gone()
      fragment.view!!.findViewById<TextView>(R.id.tvDateEnd).text = it
    }
  }
}
