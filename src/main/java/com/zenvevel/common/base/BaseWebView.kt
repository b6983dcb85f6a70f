/*
 * WebView from the TBS SDK that a host sets up through initWebView, passing its Window, before
 * loading pages. Setup turns on JavaScript, file, DOM and database storage, zoom and app cache,
 * picks the cache mode from useCache, and holds back images until loading reports 100% progress.
 * Every link the page follows is sent to a new TBSWebViewActivity through NavigateUtil instead of
 * loading here, and SSL errors cancel the load. destroy detaches the view and clears its state
 * before the superclass teardown.
 */
package com.zenvevel.common.base

import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.Window

import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.putExtra
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 *webView
 */
open class BaseWebView : WebView {

    /**
     * Both shorter constructors chain to the three-argument one, with null attributes and style 0.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    fun initWebView(window: Window, useCache: Boolean = true) {
        window.setFormat(PixelFormat.TRANSLUCENT)

        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)

            allowFileAccess = true
            databaseEnabled = true
            domStorageEnabled = true
            setGeolocationEnabled(true)
            displayZoomControls = false

            // With useCache false, every load skips the cache.
            cacheMode =
                    if (useCache) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE

            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

            setSupportZoom(true)
            builtInZoomControls = true
            useWideViewPort = true
            setSupportMultipleWindows(false)
            loadWithOverviewMode = true

            setAppCacheEnabled(true)
            // Long.MAX_VALUE sets no practical cap on app cache size.
            setAppCacheMaxSize(Long.MAX_VALUE)
            pluginState = WebSettings.PluginState.ON_DEMAND

            // The platform android.webkit constant is passed as the int mode value.
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // 页面加载完成前先不加载图片
            blockNetworkImage = true
            // Paired with onProgressChanged below, which turns both back on at 100.
            loadsImagesAutomatically = false
        }

        webViewClient = object : WebViewClient() {

            // Every link opens a new TBSWebViewActivity with an empty title. Returning true keeps
            // this view from loading the url itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                NavigateUtil.newIntent("/web/TBSWebViewActivity")
                        .putExtra("title", "")
                        .putExtra("url", url)
                        ?.navigation(context)
                return true
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Cancelling stops loading of any page whose certificate fails.
                handler?.cancel()
            }
        }


        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Images are unblocked only at exactly 100, so a page that never finishes keeps
                // them blocked.
                if (newProgress == 100) {
                    view?.settings?.blockNetworkImage = false
                    view?.settings?.loadsImagesAutomatically = true
                }
            }
        }
    }

    override fun destroy() {
        (parent as? ViewGroup)?.removeView(this)
        stopLoading()
        with(settings) {
            javaScriptEnabled = false
        }
        clearHistory()
        clearCache(true)
        removeAllViews()
        // All cleanup runs before super.destroy, after which the view is not used.
        super.destroy()
    }
}
