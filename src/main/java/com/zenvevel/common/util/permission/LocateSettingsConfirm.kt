/*
 * Settings-page confirm that works through the host activity: onConfirm passes only the activity
 * and requestCode to PermissionUtil.toSetPage. The settings page is started from the activity even
 * though a fragment is also held.
 */
package com.zenvevel.common.util.permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.zenvevel.common.view.layer.DialogUtil

/**
 * Opens the settings page with the caller's requestCode.
 */
class LocateSettingsConfirm(
    private val activity: FragmentActivity,
    private val fragment: Fragment,
    private val requestCode: Int,
    private val permissionCallBack: PermissionUtil.PermissionCallBack
) : DialogUtil.ConfirmListener {

    override fun onConfirm() {
        PermissionUtil.toSetPage(activity, requestCode)
    }
}
