package com.zenvevel.news.main.mvp.ui.fragment

import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil

internal class AssistantExternalLinkTask(
    private val fragment: DataFragment,
    val rawUrl: String,
    private val download: Boolean,
    private val requestedFileName: String,
    val authorization: String
) : Runnable {
    override fun run() {
        // Any failure, including the metadata lookup, is dropped and no page opens.
        runCatching {
            val metadata = fragment.resolveAssistantDownloadMetadata(rawUrl, authorization)
            // A blank requested name falls back to the resolved name, then to guessing from the URL,
            // using metadata.second as MIME type.
            val guessedName = requestedFileName.ifBlank { metadata.first }
                .ifBlank { URLUtil.guessFileName(rawUrl, null, metadata.second) }
            Handler(Looper.getMainLooper()).post(AssistantDownloadPageTask(fragment, guessedName, this))
        }
    }
}
