/*
 * Consumer that ignores its argument and opens a work-type dialog, then writes the picked types'
 * comma-joined full names into the position label, r1.type_enroll and r2.categoty.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import androidx.appcompat.widget.AppCompatTextView
import com.zenvevel.news.R
import com.zenvevel.news.dialog.WorkTypeMoreDialog1
import com.zenvevel.news.qw_rencai.WorkType
import io.reactivex.functions.Consumer

class TalentJobWantedAddWorkTypeClick(private val activity: TalentJobWantedAddActivity) : Consumer<Any> {

    override fun accept(any: Any) {

        // One joined string feeds the label and both fields, so names "A" and "B" give "A,B" and
        // no pick gives "".
        WorkTypeMoreDialog1(onFinish = {workTypes:List<WorkType> ->
            val id=workTypes.joinToString(",") { it.full_name }
            activity.findViewById<AppCompatTextView>(R.id.tvPosition).text=id
            activity.r1=activity.r1.copy(type_enroll = id)
            activity.r2=activity.r2.copy(categoty = id)
        }).apply {
            show(activity.supportFragmentManager, "workType")
        }


    }

}
