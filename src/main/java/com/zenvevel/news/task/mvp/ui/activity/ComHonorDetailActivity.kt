/*
 * Shows a company-honor page in a com.tencent.smtt web view. initView supplies the layout, then
 * initData sets the title and configures the web view: its settings, a chrome client that drives
 * the progress bar, and a client that hands every navigation to another web activity through
 * NavigateUtil. The back key walks the web view's history before leaving. onDestroy detaches and
 * destroys the web view before the base class's own teardown runs.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.zenvevel.common.base.BaseWebView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerComHonorDetailComponent
import com.zenvevel.news.task.di.module.ComHonorDetailModule
import com.zenvevel.news.task.mvp.contract.ComHonorDetailContract
import com.zenvevel.news.task.mvp.presenter.ComHonorDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class ComHonorDetailActivity : IBaseActivity<ComHonorDetailPresenter>(), ComHonorDetailContract.View {

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects this activity's dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerComHonorDetailComponent
                .builder()
                .appComponent(appComponent)
                .comHonorDetailModule(ComHonorDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_com_honor_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("企业荣誉")
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        this.window.setFormat(PixelFormat.TRANSLUCENT)

        findViewById<BaseWebView>(R.id.webView).let {
            val webSettings = it.settings
            webSettings.javaScriptEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.allowFileAccess = true
            webSettings.databaseEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.setGeolocationEnabled(true)
            webSettings.loadWithOverviewMode = true
            webSettings.setDisplayZoomControls(false)
            webSettings.blockNetworkImage = false
            webSettings.loadsImagesAutomatically = true
            // LOAD_NO_CACHE makes each load fetch from the network instead of the HTTP cache, so a
            // revisit shows the current page.
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

            //自适应屏幕
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webSettings.loadWithOverviewMode = true
            it.webChromeClient = object : WebChromeClient() {
                // At 100 the progress bar is hidden; any other value shows it at that value, e.g.
                // 40 shows the bar at 40. The bar is looked up by id on every callback.
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    if (newProgress == 100) {
                        findViewById<ProgressBar>(R.id.progressbar).visibility = View.GONE//加载完网页进度条消失
                    } else {
                        findViewById<ProgressBar>(R.id.progressbar).visibility = View.VISIBLE//开始加载网页时显示进度条
                        findViewById<ProgressBar>(R.id.progressbar).progress = newProgress//设置进度值
                    }
                }
            }
            it.webViewClient = object : WebViewClient() {

                // Each URL the page navigates to is opened in TBSWebViewActivity with an empty
                // title. Returning true keeps this web view from loading the same URL itself.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    NavigateUtil.newIntent("/web/TBSWebViewActivity")
                            .putExtra("title", "")
                            .putExtra("url", url)
                            ?.navigation(this@ComHonorDetailActivity)
                    return true
                }
            }
        }
    }

    /**
     * Tears the web view down before super.onDestroy: it is removed from its parent, loading
     * stops, JavaScript is turned off, history and content are cleared, child views are removed
     * and the web view is destroyed.
     */
    override fun onDestroy() {
        findViewById<BaseWebView>(R.id.webView).let {
            (it.parent as ViewGroup).removeView(findViewById(R.id.webView))
            it.stopLoading()
            val webSettings = it.settings
            webSettings.javaScriptEnabled = false
            it.clearHistory()
            it.clearView()
            it.removeAllViews()
            it.destroy()
        }
        super.onDestroy()
    }

    /**
     * Back first steps through the web view's own history; only when there is nothing to go back
     * to does the default behaviour close the activity.
     */
    override fun onBackPressed() {
        // 点击了返回按钮
        if (findViewById<BaseWebView>(R.id.webView).canGoBack()) {
            // 如果可以返回
            findViewById<BaseWebView>(R.id.webView).goBack()
            // 返回上一个页面
            return
        }
        super.onBackPressed()
    }

}
