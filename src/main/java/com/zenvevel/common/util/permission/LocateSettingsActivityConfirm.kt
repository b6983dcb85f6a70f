/*
 * On confirm, passes the held activity and requestCode to PermissionUtil.toSetPage. It holds no
 * callback, so it reports nothing after that call.
 */
package com.zenvevel.common.util.permission

import androidx.fragment.app.FragmentActivity

import com.zenvevel.common.view.layer.DialogUtil

/**
 * Opens the settings page for the activity.
 */
class LocateSettingsActivityConfirm(
    private val activity: FragmentActivity,
    private val requestCode: Int
) : DialogUtil.ConfirmListener {

    override fun onConfirm() {
        PermissionUtil.toSetPage(activity, requestCode)
    }
}
