/*
 * Routes taps inside an experience row: the content area opens the entry for editing, and the
 * delete button asks for confirmation first.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.Experience

internal class ExperienceItemClick(val activity: TalentJobWantedAddActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            R.id.viewContent -> {
                // Records the tapped index on the activity before opening the editor.
                activity.delExperiencePos = position
                // The cast assumes each adapter item is an Experience; any other type throws.
                activity.editExperience(activity.mExperienceAdapter.data[position] as Experience)
            }
            R.id.btnDelete -> {
                DialogUtil.showAskDialog(activity, "你确定删除嘛？", ExperienceDeleteConfirm(
                    this,
                    position
                ))
            }
        }
    }
}
