/*
 * Accepts any Activity, not only a FragmentActivity, and on confirm passes it with requestCode to
 * PermissionUtil.toSetPage.
 */
package com.zenvevel.common.util.permission

import android.app.Activity

import com.zenvevel.common.view.layer.DialogUtil

class StorageCameraSettingsConfirm(
    private val activity: Activity,
    private val requestCode: Int
) : DialogUtil.ConfirmListener {

    override fun onConfirm() {
        PermissionUtil.toSetPage(activity, requestCode)
    }

}
