/*
 * Confirm-then-delete callback for an AdapterPerformanceConditions2 list. After removing the row,
 * it also updates the visibility of the activity's add-person text view, so that the view follows
 * whether the list is now empty.
 */
package com.zenvevel.news.task.mvp.ui.activity

import androidx.appcompat.widget.AppCompatTextView
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.task.mvp.ui.adapter.AdapterPerformanceConditions2

class PerformanceConditionsDeleteAndHide(
    private val adapter: AdapterPerformanceConditions2,
    private val activity: CompetitiveAssayActivity
) : Function1<Int, Unit> {
    override fun invoke(idx: Int) {
        DialogUtil.showAskDialog(
            activity.requireContext(),
            "确认删除?",
            object : DialogUtil.ConfirmListener {
                override fun onConfirm() {
                    adapter.data.removeAt(idx)
                    activity.view!!.findViewById<AppCompatTextView>(R.id.ll_performance_analysis_add_person).run {
                        // visibleWith gets true only when the removal emptied the list. For
                        // example, going from 1 row to 0 passes true, and going from 3 rows to 2
                        // passes false.
                        visibleWith(adapter.data.size<=0)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        )
    }
}
