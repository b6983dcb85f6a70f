/*
 * Turns a list of RxPermissions results into one callback result: onGranted only if every entry is
 * granted, otherwise onFail. Each entry it checks is recorded through PermissionUtil.
 */
package com.zenvevel.common.util.permission

import com.tbruyelle.rxpermissions2.Permission

import io.reactivex.functions.Consumer

class PermissionResultConsumer(private val permissionCallBack: PermissionUtil.PermissionCallBack) :
    Consumer<List<Permission>> {
    override fun accept(permissions: List<Permission>) {
        var grant = true
        val permissionResult = ArrayList<String>()
        for (p in permissions) {
            if (p.shouldShowRequestPermissionRationale) {//拒绝，但未勾选不再询问
                // permissionSave runs only when PermissionUtil.mContext is set. The refusal is
                // saved with 0 either way, and the name is kept so the result becomes onFail.
                PermissionUtil.mContext?.also {
                    PermissionUtil.permissionSave(it, p.name)
                }
                PermissionUtil.savePermissionRefused(p.name, 0)
                permissionResult.add(p.name)
            } else if (!p.granted) {//拒绝并勾选了不再询问
                // Stops at the first such entry, so later entries are not recorded.
                grant = false
                break
            } else {//已授权
                PermissionUtil.savePermissionRefused(p.name, 1)
            }
        }
        if (!grant) {
            permissionCallBack.onFail()
        } else {
            // [CAMERA granted, STORAGE rationale] keeps STORAGE, so the result is onFail. An empty
            // list gives onGranted.
            if (permissionResult.isEmpty()) {
                permissionCallBack.onGranted()
            } else {
                permissionCallBack.onFail()
            }
        }
    }
}
