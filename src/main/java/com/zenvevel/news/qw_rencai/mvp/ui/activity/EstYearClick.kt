/*
 * Click handler that opens a date picker and writes the chosen date into both the activity's team
 * job and its established-year text view.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import androidx.appcompat.widget.AppCompatTextView
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.RTeamJob
import io.reactivex.functions.Consumer
import java.util.Calendar

class EstYearClick(
    private val activity: TalentJobWantedAddActivity
) : Consumer<Any> {
    override fun accept(o: Any) {
        // The current year is the picker's upper bound, so no later year can be chosen; the range
        // starts at 1980.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        DialogUtil.showDatePickerDialog(activity, object : DatePickerDialog.OnDateSelectedListener {
            override fun onDateSelected(dateIntArray: IntArray?, dateArray: Array<String>?, date: String?) {
                // Copy replaces only estYear and assigns a new teamJob object.
                activity.teamJob = activity.teamJob.copy(estYear = date)
                activity.findViewById<AppCompatTextView>(R.id.tvEstYear).text = date
            }
        }, startYear = 1980, endYear = year, needTime = false)
    }
}
