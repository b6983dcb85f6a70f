/*
 * Runs off the UI thread to get a local file for an attachment preview. It reuses a cached file
 * found under the previous key when its type is recognised, and otherwise downloads into the
 * activity's temp directory. It then works out a display name and preview type and posts a
 * ResolveAttachmentCallback to the UI thread. Failures reach the activity as either an upgrade
 * prompt or a failure message.
 */
package com.zenvevel.common.view.mvp.ui.activity

import java.io.File
import java.io.IOException
import okhttp3.HttpUrl

internal class AttachmentResolveRunnable(
    val activity: AttachmentPreviewActivity,
    private val previous: String?,
    private val suppliedName: String,
    private val originalUrl: String,
    private val authorization: String?,
    val save: Boolean
) : Runnable {
    override fun run() {
        try {
            var message = "文件加载失败，请重试"
            try {
                // The download below writes into temp, so the directory must exist first; if it
                // can't be created, the empty IOException leads to the generic message.
                if (!activity.temp.isDirectory && !activity.temp.mkdirs()) throw IOException()
                if (!activity.closed) {
                    // The lookup runs only when a previous key was given, and the intent flag
                    // picks which of the two activity lookups is used.
                    val cached = previous?.let { key ->
                        if (activity.intent.getBooleanExtra("attachment_file_page_cache", false)) activity.safeFilePageCache(key) else activity.safeExistingReport(key)
                    }
                    // A cached file counts only if its type can be detected; otherwise the fixed
                    // "attachment" file in temp is downloaded again.
                    val source = if (cached != null && PreviewAttachmentType.detect(cached, suppliedName) != null) cached else File(activity.temp, "attachment").also {
                        activity.download(originalUrl, authorization, it)
                    }
                    val name = suppliedName.ifBlank { HttpUrl.parse(originalUrl)?.pathSegments()?.lastOrNull().orEmpty() }
                    val type = PreviewAttachmentType.detect(source, name) ?: throw IOException("此文件格式暂不支持预览")
                    val display = PreviewAttachmentType.displayName(name, type)
                    // cached can be non-null here even when source is the fresh download, because
                    // detection may have rejected it.
                    activity.runOnUiThread(ResolveAttachmentCallback(this, source, type, display, cached))
                }
            } catch (e: AttachmentPreviewActivity.AssistantUpgradeRequired) {
                activity.showAssistantUpgrade()
            } catch (e: IOException) {
                // Only messages meant for the user are shown; anything else falls back to the generic text
                message = e.message?.takeIf { it.startsWith("此文件") || it.startsWith("附件") || it.startsWith("没有") } ?: message
                activity.fail(message)
            } catch (e: Exception) {
                activity.fail("文件加载失败，请重试")
            }
        } finally {
            // Runs after success and after failure, so a close during the work still leads to
            // cleanup.
            if (activity.closed) activity.cleanup()
        }
    }
}
