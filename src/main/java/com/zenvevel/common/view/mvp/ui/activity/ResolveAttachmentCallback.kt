/*
 * Applies a resolved attachment: stores the file, type and display name on the activity and clears
 * busy. It then opens the destination choice for a save, or shows the cached preview otherwise.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.content.Intent

import java.io.File

internal class ResolveAttachmentCallback(
    private val task: AttachmentResolveRunnable,
    private val file: File,
    private val kind: PreviewAttachmentType,
    private val outputName: String,
    private val local: File?,
) : Runnable {
    override fun run() {
        if (task.activity.closed || task.activity.isFinishing) return
        task.activity.payload = file
        task.activity.type = kind
        task.activity.displayName = outputName
        // An assistant preview with no local file returns RESULT_OK with the attachment_accessed
        // action.
        if (task.activity.assistantPreview && local == null) {
            task.activity.setResult(
                Activity.RESULT_OK,
                Intent().putExtra("assistantDownloadAction", "attachment_accessed"),
            )
        }
        task.activity.setBusy(false)
        if (task.save) {
            task.activity.status.text = ""
            task.activity.chooseDestination()
        } else {
            task.activity.showCachedPreview(file, kind)
        }
    }
}
