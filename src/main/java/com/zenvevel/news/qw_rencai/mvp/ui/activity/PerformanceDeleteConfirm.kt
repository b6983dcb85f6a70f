/*
 * Confirm-dialog callback that deletes one performance row from the activity's adapter, then asks
 * the activity to refresh.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import com.zenvevel.common.view.layer.DialogUtil

class PerformanceDeleteConfirm internal constructor(
    private val click: PerformanceItemClick,
    private val position: Int
) : DialogUtil.ConfirmListener {
    override fun onConfirm() {
        click.activity.mPerformanceAdapter.remove(position)
        click.activity.notifyPerformance()
    }
}
