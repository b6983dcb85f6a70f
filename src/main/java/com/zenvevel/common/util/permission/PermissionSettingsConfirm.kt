package com.zenvevel.common.util.permission

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.zenvevel.common.view.layer.DialogUtil

/**
 * Opens the settings page with requestCode. The Activity cast is an upcast.
 */
class PermissionSettingsConfirm(
    private val activity: FragmentActivity,
    private val requestCode: Int
) : DialogUtil.ConfirmListener {

    override fun onConfirm() {
        PermissionUtil.toSetPage(activity as Activity, requestCode)
    }
}
