/*
 * Click handler that opens a date picker. When a date is chosen, the date string is shown in the
 * winning-analysis time view and copied into rBidVo.bidTime, and then selectThree runs.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.TextView
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.news.R
import io.reactivex.functions.Consumer

class WinningTimeClick(private val activity: CompetitiveAssayActivity) : Consumer<Any> {
    override fun accept(o: Any?) {
        DialogUtil.showDatePickerDialog(
            activity.requireContext(),
            object : DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(indices: IntArray?, values: Array<out String>?, date: String?) {
                    activity.view!!.findViewById<TextView>(R.id.tv_winning_analysis_time).text = date
                    // rBidVo is replaced by a copy rather than changed in place. The copy is made
                    // before selectThree, so that call sees the new bidTime.
                    activity.rBidVo = activity.rBidVo.copy(bidTime = date)
                    activity.selectThree()
                }

            }
        )
    }

}
