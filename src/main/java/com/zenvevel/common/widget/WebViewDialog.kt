/*
 * A WebView for use inside a scrolling parent, which decides on each touch event whether the
 * parent may take the gesture. onOverScrolled records whether the page is at its top or bottom
 * edge. The built-in client from webViewClient() records whether the page is zoomed past its first
 * scale. dispatchTouchEvent combines both flags with the direction the finger moves.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvevel.common.extension.or
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.RxTimer

@Deprecated("只能说这个类写的莫名奇妙")
class WebViewDialog @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attributeSet, defStyleAttr) {
    private var lastY = 0f // 记录上次滑动的坐标
    private var isScrollTop = true // WebView 是否滑动到顶部
    private var isScrollBottom = false // WebView 是否滑动到底部
    private var isZoomed = false //是否变焦

    // 首次缩放时记录的基准缩放比例
    private var mNewScale: Float? = null

    init {
        initWebSetting()
    }

    /**
     * Compares each event's y with the previous one. A downward move lets the parent intercept
     * only at the top. An upward move keeps the gesture here only while zoomed and not at the
     * bottom.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Pinches stay with the WebView, and lastY is refreshed so the next one-finger move
        // compares from this point.
        if (ev?.pointerCount.orZero() > 1) { // 多指触摸时禁止父容器拦截触摸事件
            parent.requestDisallowInterceptTouchEvent(true)
            lastY = ev?.y.orZero()
            return super.dispatchTouchEvent(ev)
        }
        // 如果触摸为移动或者到底顶端不能下拉时让父控件拦截触摸事件
        if (ev?.y.orZero() >= lastY) { // 下拉
            if (isScrollTop) {
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (ev?.y.orZero() < lastY) { // 上拉
            if (!isScrollBottom && isZoomed) {
                parent.requestDisallowInterceptTouchEvent(true)
            } else {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // This runs after the direction checks, so on release the parent is always blocked from
        // intercepting.
        if (ev?.action == MotionEvent.ACTION_UP) {//抬起时禁止父容器拦截触摸事件
            parent.requestDisallowInterceptTouchEvent(true)
        }
        // 记录本次滑动的坐标
        lastY = ev?.y.orZero()
        return super.dispatchTouchEvent(ev)
    }

    private var onPageFinished: ((WebView, url: String) -> Unit)? = null

    fun setOnPageFinished(listener: ((WebView, url: String) -> Unit)?) {
        this.onPageFinished = listener
    }

    override fun onOverScrolled(
        scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean
    ) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // A clamp with a nonzero scrollY means the bottom edge and with scrollY 0 the top; without
        // a clamp both flags become false.
        isScrollBottom = scrollY != 0 && clampedY
        isScrollTop = scrollY == 0 && clampedY
    }

    /**
     * A client passed in replaces the built-in one, so zoom tracking and the page-finished
     * callback then never run.
     */
    fun webViewClient(webClick: WebViewClient? = null) {
        if (webClick != null) {
            setWebViewClient(webClick)
            return
        }
        webViewClient = object : WebViewClient() {
            override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
                // The first reported scale becomes the baseline; it is oldScale here because
                // initWebSetting turns off the wide viewport.
                mNewScale = mNewScale ?: if (settings.useWideViewPort) newScale else oldScale
                // With a baseline of 1.0, a new scale of 1.5 sets isZoomed, and a return to 1.0
                // clears it.
                isZoomed = newScale > mNewScale.or(3f)
                super.onScaleChanged(view, oldScale, newScale)
            }

            override fun onPageFinished(view: WebView, url: String) {
                onPageFinished?.invoke(view, url)
            }
        }
    }

    private fun initWebSetting() {
        settings.javaScriptEnabled = true // 设置 js 可用
        settings.javaScriptCanOpenWindowsAutomatically = true // 利用js在打开网页
        settings.allowFileAccess = true // 可读取文件
        settings.databaseEnabled = true // 启用数据库
        settings.domStorageEnabled = true // 启用DOM存储API功能
        settings.setGeolocationEnabled(true)// 启用地理定位
        settings.loadWithOverviewMode = true //设置显示加载大小
        settings.setDisplayZoomControls(false) // 不显示缩放按钮
        settings.blockNetworkImage = false
        settings.loadsImagesAutomatically = true // 支持自动加载图片
        settings.useWideViewPort = false
        settings.builtInZoomControls = true
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }

    private var timer: RxTimer? = null
}
