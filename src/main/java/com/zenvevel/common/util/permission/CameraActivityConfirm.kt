/*
 * Runs a camera permission request when a dialog is confirmed: onConfirm passes the CAMERA
 * permission and the caller's callback to PermissionUtil.requestPermission for the held activity.
 */
package com.zenvevel.common.util.permission

import android.Manifest

import androidx.fragment.app.FragmentActivity

import com.zenvevel.common.view.layer.DialogUtil
import com.tbruyelle.rxpermissions2.RxPermissions

class CameraActivityConfirm(
    private val activity: FragmentActivity,
    private val permissionCallBack: PermissionUtil.PermissionCallBack
) : DialogUtil.ConfirmListener {

    override fun onConfirm() {
        // A new RxPermissions is built on each confirm, bound to the activity.
        PermissionUtil.requestPermission(
            RxPermissions(activity),
            permissionCallBack,
            Manifest.permission.CAMERA
        )
    }

}
