/*
 * Asks again for a chosen set of permissions for a FragmentActivity: onConfirm passes a new
 * RxPermissions, the callback, the array and isNeedFortyEight to PermissionUtil.requestPermission.
 */
package com.zenvevel.common.util.permission

import androidx.fragment.app.FragmentActivity

import com.zenvevel.common.view.layer.DialogUtil
import com.tbruyelle.rxpermissions2.RxPermissions

class PermissionActivityRetryConfirm(
    private val activity: FragmentActivity,
    private val permissionCallBack: PermissionUtil.PermissionCallBack,
    private val permissions: Array<String>,
    private val isNeedFortyEight: Boolean
) : DialogUtil.ConfirmListener {

    override fun onConfirm() {
        // The whole array goes in as a single request, spread into the vararg.
        PermissionUtil.requestPermission(
            RxPermissions(activity),
            permissionCallBack,
            *permissions,
            isNeedFortyEight = isNeedFortyEight
        )
    }
}
