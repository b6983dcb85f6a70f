/*
 * Retries a permission request from a confirm dialog: onConfirm sends the stored permission array,
 * the callback and the isNeedFortyEight flag for the activity to PermissionUtil.requestPermission.
 */
package com.zenvevel.common.util.permission

import androidx.fragment.app.FragmentActivity

import com.zenvevel.common.view.layer.DialogUtil
import com.tbruyelle.rxpermissions2.RxPermissions

class LocateActivityRetryConfirm(
    private val activity: FragmentActivity,
    private val permissionCallBack: PermissionUtil.PermissionCallBack,
    private val permissions: Array<String>,
    private val isNeedFortyEight: Boolean
) : DialogUtil.ConfirmListener {

    override fun onConfirm() {
        // The array is spread into the vararg, and the flag must be named because it comes after
        // the vararg parameter.
        PermissionUtil.requestPermission(
            RxPermissions(activity),
            permissionCallBack,
            *permissions,
            isNeedFortyEight = isNeedFortyEight
        )
    }
}
