/*
 * Shows an announcement dialog with a WebView, a close button and a go button. data must be set
 * before the view is created, because setView reads it once to load the HTML and the go button
 * reads it on each click. The go button dismisses the dialog, then navigates to
 * announce_android_route when that route is not blank.
 */
package com.zenvevel.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenvevel.common.R
import com.zenvevel.common.base.BaseFragmentDialog
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.zenvevel.common.widget.WebViewDialog
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class AdDialog : BaseFragmentDialog() {

    private var btnGo: View? = null
    private var webView: WebViewDialog? = null
    private var btnClose: View? = null
    var data: NotifyAnnounceE? = null

    /**
     * Taps outside the dialog and the back key do not close it, so only the buttons can dismiss
     * it.
     */
    init {
        setTouchOutside(false)
        setLowerBackground(false)
        setCanPressBackDismiss(false)
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_ad, container, false)
        webView = root.findViewById(R.id.webView)
        context?.let {
            // Width is the screen minus 140dp, and height keeps a 230:290 ratio. For example, a
            // 1080px screen at density 3 gives 1080 - 420 = 660, and 290 * 660 / 230 ≈ 832.
            val imageWidth = DeviceUtil.getScreenWidth(it) - 140.dpInt()
            val imageHeight = 290 * ((1.0f * imageWidth) / 230)
            root.findViewById<View>(R.id.webViewWrapper)?.layoutParams?.width = imageWidth
            root.findViewById<View>(R.id.webViewWrapper)?.layoutParams?.height = imageHeight.toInt()
        }
        btnGo = root.findViewById(R.id.btnGo)
        btnClose = root.findViewById(R.id.btnClose)
        btnClose?.let {
            // throttleFirst lets only the first click through in each 500 ms window, so a double
            // tap does not dismiss twice.
            RxView.clicks(it).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        dismissAllowingStateLoss()
                    }, { })
        }
        btnGo?.let {
            RxView.clicks(it).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // The dialog is dismissed before navigating; a blank or null route only
                        // closes it.
                        dismissAllowingStateLoss()
                        context?.let { ctx ->
                            val pathStr = data?.announce_android_route
                            if (!pathStr.isNullOrBlank()) {
                                AppLog.e("path = $pathStr")
                                NavigateUtil.navigation(ctx, pathStr)
                            }
                        }
                    }, { })
        }

        // Nothing is loaded when StartupPromptPolicy.content gives null. Otherwise the raw HTML is
        // wrapped by adaptWebViewForHtml, and the base URL resolves its relative links.
        data?.let { ad ->
            StartupPromptPolicy.content(ad)?.let { raw ->
                webView?.loadDataWithBaseURL("https://news.example/portal/",
                        adaptWebViewForHtml(raw),
                        "text/html; charset=UTF-8", null, null)
            }
        }
        return root
    }

    companion object {
        fun newInstance(): AdDialog {
            return AdDialog()
        }
    }


}
