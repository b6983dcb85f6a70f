/*
 * Fragment version of the camera confirm: onConfirm wraps the fragment in a new RxPermissions and
 * passes it to PermissionUtil.requestPermission with CAMERA and the callback.
 */
package com.zenvevel.common.util.permission

import android.Manifest

import androidx.fragment.app.Fragment

import com.zenvevel.common.view.layer.DialogUtil
import com.tbruyelle.rxpermissions2.RxPermissions

class CameraFragmentConfirm(
    private val fragment: Fragment,
    private val permissionCallBack: PermissionUtil.PermissionCallBack
) : DialogUtil.ConfirmListener {

    override fun onConfirm() {
        // The callback goes through unchanged, so PermissionUtil handles the result.
        PermissionUtil.requestPermission(
            RxPermissions(fragment),
            permissionCallBack,
            Manifest.permission.CAMERA
        )
    }

}
