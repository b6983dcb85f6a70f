/*
 * Makes the same call as the activity picture confirm: onConfirm calls
 * PermissionUtil.requestStorageAndCamera with a new RxPermissions for the activity, the callback,
 * isNeedFortyEight and requestCode.
 */
package com.zenvevel.common.util.permission

import androidx.fragment.app.FragmentActivity

import com.zenvevel.common.view.layer.DialogUtil
import com.tbruyelle.rxpermissions2.RxPermissions

class VideoActivityConfirm(
    private val activity: FragmentActivity,
    private val permissionCallBack: PermissionUtil.PermissionCallBack,
    private val isNeedFortyEight: Boolean,
    private val requestCode: Int
) : DialogUtil.ConfirmListener {

    override fun onConfirm() {
        PermissionUtil.requestStorageAndCamera(
            RxPermissions(activity),
            permissionCallBack,
            isNeedFortyEight,
            requestCode
        )
    }

}
