/*
 * Confirm-dialog callback that deletes one certificate row from the activity's adapter, then asks
 * the activity to refresh.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import com.zenvevel.common.view.layer.DialogUtil

class CertificationDeleteConfirm internal constructor(
    private val click: CertificationItemClick,
    private val position: Int
) : DialogUtil.ConfirmListener {
    override fun onConfirm() {
        click.activity.mCertificationAdapter.remove(position)
        click.activity.notifyCertification()
    }
}
