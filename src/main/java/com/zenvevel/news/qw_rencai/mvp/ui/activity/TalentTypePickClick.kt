/*
 * Click handler that shows a single-choice list of talent type names and stores the chosen type's
 * id in the activity's work job.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import androidx.appcompat.widget.AppCompatTextView
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.RWorkJob
import com.zenvevel.news.qw_rencai.TalentType
import io.reactivex.functions.Consumer

class TalentTypePickClick(
    private val activity: TalentJobWantedAddActivity,
    private val types: List<TalentType>
) : Consumer<Any> {
    override fun accept(o: Any) {
        DialogUtil2.showSinglePickDialog(activity, list = types.map { talentType -> talentType.type }) { label, position ->
            activity.findViewById<AppCompatTextView>(R.id.tvSalaryScope).text = label
            // The dialog list was built from types in the same order, so position indexes the
            // matching entry in types.
            activity.workJob = activity.workJob.copy(salaryTypeId = types[position].id)
        }
    }
}
