/*
 * Confirm-then-delete callback for whichever AdapterPerformanceConditions2 is passed in, so one
 * class can serve several lists of that adapter type. The activity only supplies the context for
 * the confirmation dialog.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.task.mvp.ui.adapter.AdapterPerformanceConditions2

class PerformanceConditionsDelete(private val adapter: AdapterPerformanceConditions2, private val activity: CompetitiveAssayActivity):
    Function1<Int, Unit> {
    override fun invoke(idx: Int) {
        DialogUtil.showAskDialog(
            activity.requireContext(),
            "确认删除?",
            object : DialogUtil.ConfirmListener {
                override fun onConfirm() {
                    adapter.data.removeAt(idx)
                    adapter.notifyDataSetChanged()
                }
            }
        )
    }
}
