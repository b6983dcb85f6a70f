package com.zenvevel.news.comm.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

/**
 * A WebView inside a scrolling page: it keeps the touch while its content can still scroll in the
 * direction of the finger and hands it to the parent at its top or bottom edge.
 */
open class ScrollWebView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attributeSet, defStyleAttr) {
    private var lastY = 0f
    private var onPageFinished: ((WebView, url: String) -> Unit)? = null
    private var progressBar: ProgressBar? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_MOVE -> {
                // A finger moving down scrolls the content up, which it can only do below the top.
                val direction = if (ev.y > lastY) -1 else 1
                parent?.requestDisallowInterceptTouchEvent(keepsTouch(direction))
            }
        }
        lastY = ev.y
        return super.dispatchTouchEvent(ev)
    }

    protected open fun keepsTouch(direction: Int): Boolean = canScrollVertically(direction)

    fun setOnPageFinished(listener: ((WebView, url: String) -> Unit)?) {
        this.onPageFinished = listener
    }

    /**
     * The bar shows the loading progress and hides when the page has loaded.
     */
    fun setProgressBar(progressBar: ProgressBar?) {
        this.progressBar = progressBar
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                this@ScrollWebView.progressBar?.apply {
                    progress = newProgress
                    visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    /**
     * A supplied client replaces the default one, which reports the finished page to the listener.
     */
    fun webViewClient(webClick: WebViewClient? = null) {
        webViewClient = webClick ?: object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                onPageFinished?.invoke(view, url)
            }
        }
    }

    /**
     * For detail pages shown from HTML: links that the page opens load in this view as well.
     */
    fun webViewClient2() {
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                view.loadUrl(request.url.toString())
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                onPageFinished?.invoke(view, url)
            }
        }
    }
}
