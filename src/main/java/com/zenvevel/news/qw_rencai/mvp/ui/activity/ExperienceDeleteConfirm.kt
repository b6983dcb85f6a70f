/*
 * Confirm-dialog callback that deletes one experience row from the activity's adapter, then asks
 * the activity to refresh.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import com.zenvevel.common.view.layer.DialogUtil

class ExperienceDeleteConfirm internal constructor(
    private val click: ExperienceItemClick,
    private val position: Int
) : DialogUtil.ConfirmListener {
    override fun onConfirm() {
        click.activity.mExperienceAdapter.remove(position)
        click.activity.notifyExperience()
    }
}
