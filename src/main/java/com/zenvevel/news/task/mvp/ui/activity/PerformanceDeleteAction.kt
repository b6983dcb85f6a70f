/*
 * Takes a row index from the performance conditions adapter and, after the user confirms a delete
 * dialog, removes that row and refreshes the list.
 */
package com.zenvevel.news.task.mvp.ui.activity

import androidx.appcompat.widget.AppCompatTextView
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.task.mvp.ui.adapter.AdapterPerformanceConditions2

class PerformanceDeleteAction(
    private val conditions: AdapterPerformanceConditions2,
    private val activity: EnterprisePersonnelActivity
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        DialogUtil.showAskDialog(activity, "确认删除?", object : DialogUtil.ConfirmListener {
            override fun onConfirm() {
                conditions.data.removeAt(i)
                // The add-person view is visible only when the list is empty, for example after
                // deleting the last remaining row.
                activity.findViewById<AppCompatTextView>(R.id.ll_performance_analysis_add_person).visibleWith(conditions.data.size < 1)
                conditions.notifyDataSetChanged()
            }
        })
    }
}
