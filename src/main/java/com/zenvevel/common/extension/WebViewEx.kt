/*
 * Applies a fixed set of WebView settings in one call, optionally making the host window
 * translucent; JavaScript is off unless jsEnable is true.
 */
package com.zenvevel.common.extension

import android.graphics.PixelFormat
import android.view.Window
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * @Description: webview的扩展函数
 **/

@JvmOverloads
fun WebView.initSetting(window: Window? = null, jsEnable: Boolean = false) {
    // With no window given, the pixel format is left unchanged.
    window?.setFormat(PixelFormat.TRANSLUCENT)
    settings.apply {
        javaScriptEnabled = jsEnable
        // Script-opened windows are allowed even when JavaScript is disabled, taking effect only
        // once scripts run.
        javaScriptCanOpenWindowsAutomatically = true
        allowFileAccess = true
        databaseEnabled = true
        domStorageEnabled = true
        setGeolocationEnabled(true)
        loadWithOverviewMode = true
        displayZoomControls = false
        blockNetworkImage = false
        loadsImagesAutomatically = true
        useWideViewPort = true
        builtInZoomControls = true
        layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        setRenderPriority(WebSettings.RenderPriority.HIGH)
        allowUniversalAccessFromFileURLs = false
    }
}
