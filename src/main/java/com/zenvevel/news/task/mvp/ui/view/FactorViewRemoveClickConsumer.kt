/*
 * Handles a delete-icon click. When parentView holds one child or fewer, or is null, which orZero
 * turns into 0, it refuses with a toast. Otherwise it asks for confirmation, and on confirm it
 * removes the view and renumbers the rest.
 */
package com.zenvevel.news.task.mvp.ui.view

import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.view.layer.DialogUtil
import io.reactivex.functions.Consumer

internal class FactorViewRemoveClickConsumer(private val factorView: FactorView) : Consumer<Any> {
    override fun accept(it: Any) {
        if (factorView.parentView?.childCount.orZero() <= 1) ToastUtils.showShort(
            "你不可以移除最后一个条件"
        )
        else {
            DialogUtil.showAskDialog(
                factorView.context,
                "确认删除？",
                object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        factorView.parentView?.removeView(factorView)
                        // This still reaches the container after removal because it reads the
                        // removed view's parentView field.
                        factorView.order()
                    }
                })
        }
    }
}
