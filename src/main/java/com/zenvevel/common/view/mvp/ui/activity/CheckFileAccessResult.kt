/*
 * Applies the outcome of a file access check unless the activity is closed or finishing: true
 * shows the upgrade prompt, false unlocks the file actions, and a failure turns the status line
 * into a tap-to-retry control.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.view.View

import kotlin.Result

internal class CheckFileAccessResult(
    private val task: CheckFileAccessTask,
    private val decision: Result<Boolean>,
) : Runnable {
    override fun run() {
        if (task.activity.closed || task.activity.isFinishing) return
        val exception = decision.exceptionOrNull()
        if (exception == null) {
            // This branch runs only when there is no exception, so getOrThrow cannot throw here.
            if (decision.getOrThrow()) {
                task.activity.showAssistantUpgrade()
            } else {
                task.activity.fileActionsReady = true
                task.activity.status.text = ""
                task.activity.actionRow?.visibility = View.VISIBLE
            }
        } else {
            task.activity.status.text = "附件权益未确认，点此重试"
            task.activity.status.setOnClickListener { task.activity.checkFileAccess() }
        }
    }
}
