/*
 * Consumer that ignores its argument and opens a month picker starting at year 1900, then writes
 * the picked date's note text to the birthday label and into r1.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import androidx.appcompat.widget.AppCompatTextView
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerMonthDialog
import com.zenvevel.news.R
import io.reactivex.functions.Consumer

class TalentJobWantedAddBirthdayClick(private val activity: TalentJobWantedAddActivity) : Consumer<Any> {

    override fun accept(any: Any) {

        DialogUtil.showMonthDialog(activity,object : DatePickerMonthDialog.OnDateSelectedListener {
            override fun onDateSelected(values: IntArray, displayStrings: Array<String>, note: String) {
                activity.findViewById<AppCompatTextView>(R.id.tvBirthday).text = note
                // r1 is replaced by a copy with only birthday changed, and r2 keeps its value.
                activity.r1=activity.r1.copy(birthday = note)
            }

        }, startYear = 1900)

    }

}
