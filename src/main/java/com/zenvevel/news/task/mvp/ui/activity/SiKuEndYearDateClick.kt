package com.zenvevel.news.task.mvp.ui.activity

import android.widget.TextView

import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.news.R

import io.reactivex.functions.Consumer

import java.util.Calendar

/**
 * Picks the value for contentLine6_1 over the same six-year range as SiKuStartYearDateClick.
 */
class SiKuEndYearDateClick(private val activity: PerformanceScreeningActivity) : Consumer<Any?> {

    override fun accept(o: Any?) {
        val context = activity
        val startYear = Calendar.getInstance().get(Calendar.YEAR) - 5
        val dateChangListener = DatePickerDialog.OnDateSelectedListener { dates, names, s -> activity.findViewById<TextView>(R.id.contentLine6_1).text = s }
        // contentLine6's value goes in the slot SiKuStartYearDateClick leaves null; blank passes null,
        // otherwise it needs dash-separated integers.
        val datesEnd = if (activity.findViewById<TextView>(R.id.contentLine6).text.isNullOrBlank()) null else activity.findViewById<TextView>(R.id.contentLine6).text.split("-").map { it.toInt() }.toIntArray()
        DialogUtil.showDatePickerDialog(context, dateChangListener, null, null, null, datesEnd, startYear, Calendar.getInstance().get(Calendar.YEAR), false)
    }
}
