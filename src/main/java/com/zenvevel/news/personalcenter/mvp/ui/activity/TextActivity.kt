/*
 * Shows a remote page or an inline HTML string in a full-screen WebView, chosen by the intent
 * extras that newIntent writes. initData copies the extras into the two fields, configures the
 * WebView through initWebView, then loads the URL, optionally with an RSA-encrypted token
 * appended. When the URL is blank it renders the HTML text instead. Lifecycle overrides forward
 * pause and resume to the WebView and tear it down on destroy. Both back paths step back through
 * the WebView history before leaving the screen.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import com.zenvevel.common.base.BaseWebView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.encypt.RsaEncypt
import com.zenvevel.news.R
import com.zenvevel.news.personalcenter.di.component.DaggerTextComponent
import com.zenvevel.news.personalcenter.di.module.TextModule
import com.zenvevel.news.personalcenter.mvp.contract.TextContract
import com.zenvevel.news.personalcenter.mvp.presenter.TextPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.news_activity_text.*

class TextActivity : IBaseActivity<TextPresenter>(), TextContract.View {

    // Filled from the "message_content_url" extra; a non-blank value makes initData load this URL
    // instead of htmlStr.
    var message_content_url = ""
    // Inline HTML from the "text" extra, rendered only when message_content_url is blank.
    var htmlStr = ""

    companion object {

        /**
         * The extra keys must match the ones read in initData; needAddToken is stored under
         * "token" and decides whether an encrypted token is appended to the URL. An empty
         * message_content_url makes the screen render text as HTML.
         */
        fun newIntent(context: Context, title: String, text: String, message_content_url: String, needAddToken: Boolean = false): Intent {
            return Intent(context, TextActivity::class.java).apply {
                putExtra("title", title)
                putExtra("text", text)
                putExtra("message_content_url", message_content_url)
                putExtra("token", needAddToken)
            }
        }
    }

    // Builds the Dagger component with this activity as the view passed to TextModule, then
    // injects the presenter.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTextComponent
                .builder()
                .appComponent(appComponent)
                .textModule(TextModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_text

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(intent.getStringExtra("title"))
        // Missing extras fall back to empty strings, so a missing URL leads to the HTML branch
        // below.
        message_content_url = intent.getStringExtra("message_content_url") ?: ""
        htmlStr = intent.getStringExtra("text") ?: ""
        val token = intent.getBooleanExtra("token", false)

        // Settings and the client must be in place before any load call so the first page already
        // uses them.
        initWebView()

        if (message_content_url.isNotBlank()) {
            if (token) {
                val TOKEN_PUBILC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCNkKNoYNo3WC6wEvZIXoW00GRuYiI9o6osjtXd79VnKuPnbcTfSQi+Gg2dSYWpkNqs90c3+tQ6yyM/U0HkWo1B5eTVeJw18tcygRryOgrsqLnaTOGsLAgJ2rV8mhRfpRNtVR+b18GrddSPmVXOYPMpXXGP0Cz5GhZBu6nQ+eB7ZwIDAQAB"
                // Plain text to encrypt: the stored UserId (empty when none is saved), the fixed
                // platform=4 and the device UUID, e.g. "userid=&platform=4&dev=<uuid>" for a user
                // with no saved id.
                var regStr = "userid=" + defaultValue(DataHelper.getStringSF(this, "UserId"), "") + "&platform=4&dev=" + DeviceUtil.getDeviceUUID(this)
                // This local token shadows the Boolean flag read above; the encrypted string is
                // appended to the URL as returned.
                val token = RsaEncypt.encypt(regStr, TOKEN_PUBILC_KEY)
                // Picks the separator: a URL that already has a query, such as ".../page?id=3",
                // gets "&token=...", otherwise "?token=..." starts the query.
                if (message_content_url.indexOf('?') != -1) {
                    myWebView.loadUrl("$message_content_url&token=$token")
                } else {
                    myWebView.loadUrl("$message_content_url?token=$token")
                }
            } else {
                myWebView.loadUrl(message_content_url)
            }
        } else {
            // No base URL or history URL is given; the MIME type carries the charset so the UTF-8
            // text decodes correctly.
            myWebView.loadDataWithBaseURL(null, htmlStr, "text/html; charset=UTF-8", null, null)
        }
    }

    fun initWebView() {
        window.setFormat(PixelFormat.TRANSLUCENT)

        val websettings = myWebView.settings

        websettings.javaScriptEnabled = true

        websettings.javaScriptCanOpenWindowsAutomatically = true
        websettings.allowFileAccess = true //设置可以访问文件
        websettings.databaseEnabled = true
        websettings.domStorageEnabled = true
        websettings.setGeolocationEnabled(true)
        websettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        websettings.setDisplayZoomControls(false)
        websettings.blockNetworkImage = false
        websettings.loadsImagesAutomatically = true //支持自动加载图片

        // With LOAD_NO_CACHE every page load goes to the network.
        websettings.cacheMode = WebSettings.LOAD_NO_CACHE

        //设置的是layout布局显示的算法
        websettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //设置默认的文本编码名称
        websettings.defaultTextEncodingName = "UTF-8" //设置字符编码


        websettings.builtInZoomControls = true
        //支持缩放
        websettings.setSupportZoom(true)

        // Together with loadWithOverviewMode, the page is laid out at its viewport width and
        // zoomed out to fit the screen.
        websettings.useWideViewPort = true //将图片调整到适合webview的大小


        // Loading the URL in the same view and returning true keeps every clicked link inside this
        // WebView, so the history walked by back navigation grows with each click.
        myWebView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                view?.loadUrl(url)
                return true
            }
        }
    }

    // Forwarding pause and resume lets the WebView suspend and restart its own work together with
    // the activity.
    override fun onPause() {
        super.onPause()
        myWebView.onPause()
    }

    override fun onResume() {
        super.onResume()
        myWebView.onResume()
    }

    override fun onDestroy() {
        // Detaches the WebView from its parent before stopping and destroying it, and
        // super.onDestroy runs only afterwards; the cast requires the parent to be a ViewGroup.
        val parent = myWebView.parent
        (parent as ViewGroup).removeView(myWebView)
        myWebView.stopLoading()
        myWebView.settings.javaScriptEnabled = false
        myWebView.clearHistory()
        myWebView.clearView()
        myWebView.removeAllViews()
        myWebView.destroy()
        super.onDestroy()
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed while the WebView has history, so it goes to the previous page;
        // otherwise the key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && myWebView.canGoBack()) {
            myWebView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // Same rule for the onBackPressed path, so either dispatch route steps back through pages
    // before closing the activity.
    override fun onBackPressed() {
        if (myWebView.canGoBack()) {
            myWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
