/*
 * Displays a file url in the SDK WebView. initData finishes the activity when the url extra is
 * missing and defaults the title. It then configures the web view and loads either the url itself
 * or, for Office documents, the encoded url behind an online viewer prefix. Pause and resume are
 * forwarded to the web view, back steps through its history first, and onDestroy detaches and
 * tears it down.
 */
package com.zenvevel.news.vip.mvp.ui.activity

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.ViewGroup

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.gone
import com.zenvevel.news.R
import com.jess.arms.mvp.IPresenter
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import java.net.URLEncoder
import java.util.Locale

import kotlinx.android.synthetic.main.news_activity_file_preview.*

class FilePreviewActivity : IBaseActivity<IPresenter>() {
    companion object {
        fun newIntent(url: String, title: String? = null): Intent {
            // The top activity serves as the Intent's context, so callers pass no context.
            val intent = Intent(ActivityUtils.getTopActivity(), FilePreviewActivity::class.java)
            intent.putExtra("url", url)
            // When no title is given the extra is left out, and initData falls back to "文件预览".
            title?.let { intent.putExtra("title", title) }
            return intent
        }
    }

    // The encoded file url is appended to this prefix in addPrefix.
    private val filePrefix = "https://view.officeapps.live.com/op/view.aspx?src="
    private lateinit var url: String

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_file_preview

    override fun initData(savedInstanceState: Bundle?) {
        val it = intent
        url = it.getStringExtra("url")
            ?: run {
                ToastUtils.showShort("文件解析失败！")
                finish()
                // Returning here exits initData right after finish(), so nothing below runs with
                // an uninitialized url.
                return
            }
        title = it.getStringExtra("title") ?: "文件预览"

        initWebView()

        // The activity title becomes the file name checked by addPrefix; it is never null here
        // because initData set a default.
        webView.loadUrl(addPrefix(url, title?.toString()))
    }

    private fun initWebView() {
        window.setFormat(PixelFormat.TRANSLUCENT)

        with(webView.settings) {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true //设置可以访问文件
            setDatabaseEnabled(true) //开启数据库
            domStorageEnabled = true //设置localStorage属性
            setGeolocationEnabled(true)//设置定位的权限标识
            loadWithOverviewMode = true
            displayZoomControls = false
            blockNetworkImage = false
            loadsImagesAutomatically = true
            useWideViewPort = true
            builtInZoomControls = true
            setSupportZoom(true)
            // Every load is fetched fresh and never served from the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN//自适应屏幕
            loadWithOverviewMode = true
        }
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The bar stays visible until progress reaches exactly 100.
                if (newProgress == 100) {
                    progressBar.gone()
                }
            }
        })
        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                view?.settings?.javaScriptEnabled = true//js支持
            }
        })
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    // fileName takes precedence; only a null or blank name falls back to the url without its
    // query. For example, a blank name and a url ending "report.DOCX?x=1" gives a name ending
    // ".DOCX", which lowercases to ".docx", matches, and is loaded through the viewer.
    private fun addPrefix(url: String, fileName: String? = null): String {
        val regs = arrayOf(".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx",)
        val name =
            fileName?.ifBlank { null } ?: url.substringBefore('?')//既有fileName。又有url的参数，取fileName
        val isMatch = name.lowercase(Locale.ROOT).run {
            var res = false
            // Indices 0 to 5 cover all six entries of regs, and the first match stops the scan.
            for (i in 0..5) {
                if (endsWith(regs[i])) {
                    res = true
                    break
                }
            }
            res
        }
        // UTF-8 encoding keeps the file url's own "?" and "&" inside the src value instead of
        // splitting the viewer's query.
        return if (isMatch) filePrefix + URLEncoder.encode(url, "UTF-8") else url
    }

    override fun onDestroy() {
        (webView.parent as ViewGroup).removeView(webView)
        webView.stopLoading()
        webView.settings.javaScriptEnabled = false
        webView.clearHistory()
        webView.clearView()
        webView.removeAllViews()
        webView.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back first walks the page history and leaves the activity only from the first page.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun setUmPageName(): String = "文件预览"
}
