/*
 * Routes taps inside a certificate row: the content area opens the entry for editing, and the
 * delete button asks for confirmation before the row is removed.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.Certificate

internal class CertificationItemClick(val activity: TalentJobWantedAddActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            R.id.viewContent -> {
                // Records the tapped index on the activity before opening the editor.
                activity.delCertificationPos = position
                // The cast assumes each item in this adapter is a Certificate; any other type
                // throws.
                activity.editCertification(activity.mCertificationAdapter.data[position] as Certificate)
            }
            R.id.btnDelete -> {
                // The position is captured now, and the row is only removed if the user confirms.
                DialogUtil.showAskDialog(
                    activity, "你确定删除嘛？", CertificationDeleteConfirm(
                        this,
                        position
                    )
                )
            }
        }
    }
}
