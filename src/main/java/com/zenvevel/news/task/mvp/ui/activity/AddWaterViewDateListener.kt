/*
 * Writes the date string chosen in a date picker into the TextView given at construction; the
 * numeric parts and labels are ignored.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.TextView
import com.zenvevel.common.widget.DatePickerDialog

internal class AddWaterViewDateListener(private val view: TextView) : DatePickerDialog.OnDateSelectedListener {

    override fun onDateSelected(dates: IntArray, labels: Array<String>, date: String) {
        view.text = date
    }

}
