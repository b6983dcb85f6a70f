/*
 * Writes the date picker's selected text into the given TextView and ignores the numeric dates and
 * names arrays.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.TextView

import com.zenvevel.common.widget.DatePickerDialog

class SelectSourceDateListener5(private val textView: TextView) : DatePickerDialog.OnDateSelectedListener {

    override fun onDateSelected(dates: IntArray?, names: Array<String>?, s: String?) {
        textView.text = s
    }
}
