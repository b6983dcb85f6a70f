/*
 * On each RxJava event, opens a date picker over the screening activity and writes the chosen date
 * string into tv_begin_time2.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.TextView
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.news.R
import io.reactivex.functions.Consumer

class PerformanceScreeningBeginTime2Click(private val activity: PerformanceScreeningActivity) : Consumer<Any> {

    override fun accept(o: Any) {
        DialogUtil.showDatePickerDialog(activity,
                object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(dates: IntArray, labels: Array<String>, date: String) {
                        // The view is looked up when a date is picked, not when the dialog opens.
                        activity.findViewById<TextView>(R.id.tv_begin_time2).text = date
                    }
                })
    }

}
