/*
 * Fragment version of the picture confirm: onConfirm wraps the fragment in a new RxPermissions and
 * calls PermissionUtil.requestStorageAndCamera with the callback, isNeedFortyEight and
 * requestCode.
 */
package com.zenvevel.common.util.permission

import androidx.fragment.app.Fragment

import com.zenvevel.common.view.layer.DialogUtil
import com.tbruyelle.rxpermissions2.RxPermissions

class PicFragmentConfirm(
    private val fragment: Fragment,
    private val permissionCallBack: PermissionUtil.PermissionCallBack,
    private val isNeedFortyEight: Boolean,
    private val requestCode: Int
) : DialogUtil.ConfirmListener {

    override fun onConfirm() {
        PermissionUtil.requestStorageAndCamera(
            RxPermissions(fragment),
            permissionCallBack,
            isNeedFortyEight,
            requestCode
        )
    }

}
