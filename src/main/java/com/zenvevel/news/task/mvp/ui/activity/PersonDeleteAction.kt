/*
 * Asks the user to confirm, then removes the row at the given index from the activity's adapter
 * and redraws the whole list.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.zenvevel.common.view.layer.DialogUtil

class PersonDeleteAction(
    private val activity: EnterprisePersonnelActivity
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        DialogUtil.showAskDialog(activity, "确认删除?", object : DialogUtil.ConfirmListener {
            override fun onConfirm() {
                activity.adapter.data.removeAt(i)
                activity.adapter.notifyDataSetChanged()
            }
        })
    }
}
