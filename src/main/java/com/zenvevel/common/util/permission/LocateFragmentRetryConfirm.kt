/*
 * Fragment version of the retry confirm: onConfirm asks again for the stored permissions through
 * PermissionUtil.requestPermission, using an RxPermissions bound to the fragment and passing the
 * isNeedFortyEight flag.
 */
package com.zenvevel.common.util.permission

import androidx.fragment.app.Fragment

import com.zenvevel.common.view.layer.DialogUtil
import com.tbruyelle.rxpermissions2.RxPermissions

class LocateFragmentRetryConfirm(
    private val fragment: Fragment,
    private val permissionCallBack: PermissionUtil.PermissionCallBack,
    private val permissions: Array<String>,
    private val isNeedFortyEight: Boolean
) : DialogUtil.ConfirmListener {

    override fun onConfirm() {
        // If the fragment is not added, confirming does nothing, and this click sends nothing to
        // the callback.
        if (fragment.isAdded) {
            PermissionUtil.requestPermission(
                RxPermissions(fragment),
                permissionCallBack,
                *permissions,
                isNeedFortyEight = isNeedFortyEight
            )
        }
    }
}
