/*
 * On each click emission, this opens a year picker whose chosen text replaces contentLine6. The
 * picker is limited to the current year and the five years before it.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.TextView

import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.news.R

import io.reactivex.functions.Consumer

import java.util.Calendar

class SiKuStartYearDateClick(private val activity: PerformanceScreeningActivity) : Consumer<Any?> {

    override fun accept(o: Any?) {

        val context = activity
        // If the current year is Y, the range runs from Y-5 to Y, which is six years.
        val startYear = Calendar.getInstance().get(Calendar.YEAR) - 5
        val endYear = Calendar.getInstance().get(Calendar.YEAR)
        val dateChangListener = DatePickerDialog.OnDateSelectedListener { dates, names, s -> activity.findViewById<TextView>(R.id.contentLine6).text = s }
        // contentLine6_1's value goes to the picker as its fifth argument. Blank text passes null;
        // otherwise the text must be dash-separated integers, or toInt throws.
        val dates = if (activity.findViewById<TextView>(R.id.contentLine6_1).text.isNullOrBlank()) null else activity.findViewById<TextView>(R.id.contentLine6_1).text.split("-").map { it.toInt() }.toIntArray()
        DialogUtil.showDatePickerDialog(context, dateChangListener, null, null, dates, null, startYear, endYear, false)
    }
}
