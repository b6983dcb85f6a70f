/*
 * Confirming reports failure through the callback's onFail and makes no new permission request.
 */
package com.zenvevel.common.util.permission

import com.zenvevel.common.view.layer.DialogUtil

class LocateFailConfirm(private val permissionCallBack: PermissionUtil.PermissionCallBack) :
    DialogUtil.ConfirmListener {

    override fun onConfirm() {
        permissionCallBack.onFail()
    }
}
