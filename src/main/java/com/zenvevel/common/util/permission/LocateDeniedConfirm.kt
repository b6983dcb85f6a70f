/*
 * Ends a denied-permission flow as a failure: confirming calls the callback's onFail and requests
 * nothing again.
 */
package com.zenvevel.common.util.permission

import androidx.fragment.app.Fragment

import com.zenvevel.common.view.layer.DialogUtil

class LocateDeniedConfirm(
    private val fragment: Fragment,
    private val requestCode: Int,
    private val permissionCallBack: PermissionUtil.PermissionCallBack
) : DialogUtil.ConfirmListener {

    override fun onConfirm() {
        permissionCallBack.onFail()
    }
}
