/*
 * Once the preview page has been drawn, hides the status line and calls the page's jjtFetch with
 * the renderer name. It does nothing if the activity is closed, the browser was replaced, or the
 * view is not visible.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.view.View
import android.webkit.WebView

internal class DisplayPageFinishedCallback(
    private val client: DisplayWebViewClient,
    private val view: WebView,
) : WebView.VisualStateCallback() {
    override fun onComplete(requestId: Long) {
        if (client.activity.closed || client.activity.browser != view || view.visibility != View.VISIBLE) return
        client.activity.status.visibility = View.GONE
        view.evaluateJavascript("window.jjtFetch('${client.kind.renderer}')", null)
    }
}
