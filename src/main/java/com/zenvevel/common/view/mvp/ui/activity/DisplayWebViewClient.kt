/*
 * Serves an attachment preview in a WebView from local sources only: the page comes from the app's
 * assets, the payload from the given file, and every other request gets an empty 403. When the
 * preview page finishes loading, it schedules DisplayPageFinishedCallback; a main-frame error
 * tears the WebView down and reports failure.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import java.io.ByteArrayInputStream
import java.io.File

internal class DisplayWebViewClient(
    val activity: AttachmentPreviewActivity,
    private val file: File,
    val kind: PreviewAttachmentType,
) : WebViewClient() {
    override fun shouldInterceptRequest(
        view: WebView,
        input: WebResourceRequest,
    ): WebResourceResponse? {
        val target = input.url.toString()
        if (input.method == "GET" && target == PREVIEW_URL) {
            return activity.resource("text/html", activity.assets.open("document_preview/jjt_attachment_preview.html"))
        }
        // Once the activity is closed, the payload is no longer served and the request falls
        // through to the 403.
        if (input.method == "GET" && target == PAYLOAD_URL && !activity.closed) {
            return activity.resource("application/octet-stream", file.inputStream())
        }
        return WebResourceResponse("text/plain", "utf-8", 403, "Blocked", emptyMap(), ByteArrayInputStream(ByteArray(0)))
    }

    override fun onPageFinished(
        view: WebView,
        url: String,
    ) {
        // The comparison with activity.browser drops callbacks from a WebView that has already
        // been replaced or removed.
        if (activity.closed || activity.browser != view || url != PREVIEW_URL) return
        view.postVisualStateCallback(1, DisplayPageFinishedCallback(this, view))
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        if (!request.isForMainFrame || activity.browser != view) return
        view.visibility = View.INVISIBLE
        activity.body.removeView(view)
        // Setting browser to null before destroy makes the browser checks in the other callbacks
        // ignore this view.
        activity.browser = null
        view.destroy()
        activity.previewShown = false
        activity.fail("预览加载失败，请返回后重试")
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        // Returning true cancels every navigation, so the WebView stays on the preview page.
        return true
    }

    private companion object {
        const val PREVIEW_URL = "https://jjt-preview.invalid/index.html"
        const val PAYLOAD_URL = "https://jjt-preview.invalid/payload"
    }
}
