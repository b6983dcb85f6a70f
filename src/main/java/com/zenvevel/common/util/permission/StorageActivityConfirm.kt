/*
 * On confirm, calls PermissionUtil.requestStorage for a FragmentActivity. It uses a new
 * RxPermissions and forwards the callback, isNeedFortyEight and requestCode unchanged.
 */
package com.zenvevel.common.util.permission

import androidx.fragment.app.FragmentActivity

import com.zenvevel.common.view.layer.DialogUtil
import com.tbruyelle.rxpermissions2.RxPermissions

class StorageActivityConfirm(
    private val activity: FragmentActivity,
    private val permissionCallBack: PermissionUtil.PermissionCallBack,
    private val isNeedFortyEight: Boolean,
    private val requestCode: Int
) : DialogUtil.ConfirmListener {

    override fun onConfirm() {
        PermissionUtil.requestStorage(
            RxPermissions(activity),
            permissionCallBack,
            isNeedFortyEight,
            requestCode
        )
    }

}
