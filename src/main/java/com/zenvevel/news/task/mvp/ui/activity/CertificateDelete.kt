/*
 * Confirm-then-delete callback for the activity's certificate list: once the user confirms, it
 * removes the entry at the given position from adapterCertificate's data and redraws the whole
 * list.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.zenvevel.common.view.layer.DialogUtil

class CertificateDelete(private val activity: CompetitiveAssayActivity) : Function1<Int, Unit> {
    override fun invoke(pos: Int) {
        DialogUtil.showAskDialog(
            activity.requireContext(),
            "确认删除?",
            object : DialogUtil.ConfirmListener {
                override fun onConfirm() {
                    activity.adapterCertificate.data.removeAt(pos)
                    activity.adapterCertificate.notifyDataSetChanged()
                }
            }
        )
    }
}
