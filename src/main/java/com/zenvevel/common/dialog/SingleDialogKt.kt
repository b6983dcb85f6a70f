/*
 * Configures a SingleDialog and shows it only if a list has items; otherwise it shows a toast and
 * returns the unshown dialog.
 */
package com.zenvevel.common.dialog

import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ToastUtils

//单选弹框-函数式
fun showSingleDialog(
    fragmentManager: FragmentManager,
    dsl: SingleDialog.() -> Unit
): SingleDialog {
    val dialog = SingleDialog.newIntent()
    return dialog.apply {
        dsl(dialog)
        if (list.isNullOrEmpty()&&list2.isNullOrEmpty()){
            ToastUtils.showShort("没有可选数据")
        }else show(fragmentManager, "SingleDialog")
    }
}
