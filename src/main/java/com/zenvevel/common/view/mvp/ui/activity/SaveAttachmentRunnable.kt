/*
 * Copies the source file into the given Uri, opened in truncating write mode, and reports success
 * to OnActivityResultNotifier through runOnUiThread.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.net.Uri

import java.io.File
import java.io.IOException

internal class SaveAttachmentRunnable(
    val activity: AttachmentPreviewActivity,
    private val uri: Uri,
    private val source: File,
) : Runnable {
    override fun run() {
        val success = runCatching {
            activity.contentResolver.openOutputStream(uri, "wt")?.use { output ->
                source.inputStream().use { input -> input.copyTo(output) }
            } ?: throw IOException()
        }.isSuccess
        activity.runOnUiThread(OnActivityResultNotifier(this, success))
    }
}
