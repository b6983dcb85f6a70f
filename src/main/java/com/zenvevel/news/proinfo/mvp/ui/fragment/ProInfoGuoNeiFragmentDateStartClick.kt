package com.zenvevel.news.proinfo.mvp.ui.fragment

import android.widget.ImageView
import android.widget.TextView

import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.news.R
import com.zenvevel.news.wiget.DatePickerView

import io.reactivex.functions.Consumer

class ProInfoGuoNeiFragmentDateStartClick(
  private val fragment: ProInfoGuoNeiFragment
) : Consumer<Any?> {
  override fun accept(`it`: Any?) {
    val dateEndIcon = fragment.view!!.findViewById<ImageView>(R.id.dateEndIcon)
    dateEndIcon.rotation = 0f
    val dateStartIcon = fragment.view!!.findViewById<ImageView>(R.id.dateStartIcon)
    // The end arrow is reset and the start arrow flipped, marking the start field as the one being
    // picked.
    dateStartIcon.rotation = 180f
    val datePicker = fragment.view!!.findViewById<DatePickerView>(R.id.datePicker)
    datePicker.visible()
    val tvDateStart = fragment.view!!.findViewById<TextView>(R.id.tvDateStart)
    // Blank start text passes null to showMonth; otherwise the current text is passed.
    datePicker.showMonth(tvDateStart.text?.let{if(it.isNullOrBlank()) null else tvDateStart.text?.toString()})
    datePicker.onDateClick = {
      // The picker hides and the start text changes only once a date is clicked.
      fragment.resetDateFast()
      val dateStartIcon1 = fragment.view!!.findViewById<ImageView>(R.id.dateStartIcon)
      dateStartIcon1.rotation = 0f
      val datePicker1 = fragment.view!!.findViewById<DatePickerView>(R.id.datePicker)
      datePicker1.gone()
      val tvDateStart1 = fragment.view!!.findViewById<TextView>(R.id.tvDateStart)
      tvDateStart1.text = it
    }
  }
}
