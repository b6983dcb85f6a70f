/*
 * Asks the user to confirm, then removes the row at the given position from the activity's
 * adapterSQ list and redraws it. It serves as an (Int) -> Unit callback that receives the row
 * position.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.zenvevel.common.view.layer.DialogUtil

class AdapterSQDelete(
    private val activity: CompetitiveAssayActivity,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        DialogUtil.showAskDialog(
            activity.requireContext(),
            "确认删除?",
            object : DialogUtil.ConfirmListener {
                override fun onConfirm() {
                    activity.adapterSQ.data.removeAt(position)
                    activity.adapterSQ.notifyDataSetChanged()
                }
            },
        )
    }
}
