/*
 * Reports a save result with a toast; in exportOnly mode, success also finishes the activity and
 * failure leaves a message in the status line. Nothing happens once the activity is closed.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.widget.Toast

internal class OnActivityResultNotifier(
    private val task: SaveAttachmentRunnable,
    private val success: Boolean,
) : Runnable {
    override fun run() {
        if (task.activity.closed) return
        Toast.makeText(
            task.activity,
            if (success) "原文件已保存" else "保存失败，请重试",
            Toast.LENGTH_SHORT,
        ).show()
        if (task.activity.exportOnly && success) task.activity.finish()
        if (task.activity.exportOnly && !success) task.activity.status.text = "保存失败，请返回列表重新点下载"
    }
}
