/*
 * Shows one web page in the TBS WebView, taking its title, address and options from Intent extras
 * built by the companion's newIntent overloads. initData sets up the WebView settings, the
 * progress bar, a script bridge for the app's own pages, the rules for which links load here, and
 * the share button, then loads the page. Any link to a different address opens a new instance of
 * this same route, so each screen keeps a single starting URL. The lifecycle overrides pass pause,
 * resume and teardown on to the WebView, and Back walks the web history before it closes the
 * screen.
 */
package com.zenvevel.common.view.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.gone
import com.zenvevel.common.javascriptinterface.JavascriptInterface
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.H5_HOST
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.di.component.DaggerTBSWebViewComponent
import com.zenvevel.common.view.di.module.TBSWebViewModule
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.contract.TBSWebViewContract
import com.zenvevel.common.view.mvp.presenter.TBSWebViewPresenter
import com.jess.arms.di.component.AppComponent
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.android.synthetic.main.activity_tbs_webview.*

@Route(path = "/web/TBSWebViewActivity")
class TBSWebViewActivity:IBaseActivity<TBSWebViewPresenter>(),TBSWebViewContract.View{

    companion object {
        /**
         * Writes every extra initData reads. Because all options have defaults, a call with only
         * context and title resolves to this overload.
         */
        fun newIntent(context: Context,
                      title: String,
                      url: String? = "http://www.baidu.com",
                      share: Boolean = false,
                      isAlreadySub: Boolean = false,
                      hideActionBar: Boolean = false): Intent {
            return Intent(context, TBSWebViewActivity::class.java).apply {
                putExtra("title", title)
                putExtra("url", url)
                putExtra("share", share)
                putExtra("isAlreadySub", isAlreadySub)
                putExtra("hideActionBar",hideActionBar)
            }
        }

        /**
         * articleTitle has no default, so only callers that pass it reach this overload. It never
         * sets hideActionBar, so initData reads false and the toolbar stays visible.
         */
        fun newIntent(context: Context,
                      title:String,
                      url: String? = "http://www.baidu.com",
                      share: Boolean = false,
                      articleTitle:String):Intent{
            return Intent(context,TBSWebViewActivity::class.java).apply{
                putExtra("title",title)
                putExtra("url",url)
                putExtra("share",share)
                putExtra("articleTitle",articleTitle)
            }
        }
    }

    // Builds the Dagger component from the app component and a module bound to this view, then
    // injects this activity.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTBSWebViewComponent
                .builder()
                .appComponent(appComponent)
                .tBSWebViewModule(TBSWebViewModule(this))
                .build()
                .inject(this)
    }

    // Returns the layout id instead of inflating it, and initData finds myWebView, toolbar and the
    // other views in that layout.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_tbs_webview
    }

    // Holds the page's starting address. The bridge check, the link rule in
    // shouldOverrideUrlLoading and both share actions all read it.
    var webUrl:String = ""

    override fun initData(savedInstanceState: Bundle?) {
        if(intent.getBooleanExtra("hideActionBar",false)){
            toolbar.gone()
        }

        // title is the Activity title, which the share action later sends as the page title.
        title = defaultValue(intent.getStringExtra("title"), "")
        webUrl = defaultValue(intent.getStringExtra("url"),"")
        AppLog.e(webUrl)

        window.setFormat(PixelFormat.TRANSLUCENT)

        myWebView.apply {
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = false
                databaseEnabled = true
                domStorageEnabled = true
                setGeolocationEnabled(true)
                loadWithOverviewMode = true

                displayZoomControls = false
                blockNetworkImage = false
                loadsImagesAutomatically = true
                useWideViewPort = true
                builtInZoomControls = true
                setSupportZoom(true)
                // With LOAD_NO_CACHE every load is fetched from the network and never served from
                // the cache.
                cacheMode = WebSettings.LOAD_NO_CACHE

                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                loadWithOverviewMode = true //适配手机屏幕

                // 用于设置webView优先级，但是最终优先级还是由 WebCore 线程的调度所影响。
                setRenderPriority(WebSettings.RenderPriority.HIGH)
            }
        }

        myWebView.webChromeClient = object:WebChromeClient(){

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                // The bar is hidden only at exactly 100. For example, 40 shows the bar at 40 and
                // 100 hides it until the next load reports less.
                if (newProgress == 100) {
                    progressbar.visibility = View.GONE
                } else {
                    progressbar.visibility = View.VISIBLE
                    progressbar.progress = newProgress
                }
            }

        }

        // The bridge is for the app's own pages only; a followed link opens on a screen of its own.
        if (webUrl.startsWith("$H5_HOST/")) myWebView.addJavascriptInterface(JavascriptInterface(this) { type: Int, arg: String? ->
            AppLog.e("type TBSWebViewActivity = $type")
            // Page scripts reach this bridge under the name "Android". It is only added when
            // webUrl starts with H5_HOST followed by a slash, so a host name that merely begins
            // with the same characters does not match. Type -1 closes the screen and -2 opens the
            // grade screen. Type -3 shows a dialog with arg on the UI thread and does nothing when
            // arg is null. Any other type is only logged.
            when (type) {
                -1 -> {
                    finish()
                }

                -2 -> {
                    NavigateUtil.newIntent("/msg/GradeActivity").navigation()
                }

                -3 -> {
                    arg?.let {
                        runOnUiThread {DialogUtil.showKfDialog(this@TBSWebViewActivity,it)}
                    }
                }
            }
        },"Android")

        myWebView.webViewClient = object :WebViewClient(){
            // Returning true stops this view from loading the URL. For example, a link to webUrl
            // plus "#top" differs from webUrl, so it opens a new screen with an empty title. A URL
            // equal to webUrl returns false and loads here.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if(url!=webUrl){
                    NavigateUtil.newIntent("/web/TBSWebViewActivity")
                            .putExtra("title","").putExtra("url",url)
                            ?.navigation(this@TBSWebViewActivity)
                }
                return url!=webUrl
            }

            // A redirect goes on loading here, so it leaves no blank screen behind a new one.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request gives a null isRedirect, and the "!= true" test treats that as
                // not a redirect, so the call falls through to super.
                return request?.isRedirect != true && super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                // Every finished page turns JavaScript on again. onDestroy is the only place in
                // this class that turns it off.
                webView?.settings?.javaScriptEnabled = true //设置处理 JavaScript 事件。
            }
        }

        myWebView.loadUrl(webUrl)

        // The share button shows only when the "share" extra is true, and it defaults to hidden.
        shareImg.visibility = if(intent.getBooleanExtra("share",false)) View.VISIBLE else View.GONE

        shareImg.setOnClickListener {
            DialogUtil.showShareDialog(this@TBSWebViewActivity, object : DialogUtil.Companion.ShareCallBack {
                override fun share(shareAction: ShareAction) {
                    // Shares webUrl with the Activity title, a single-space description and the
                    // app icon as the thumbnail.
                    shareAction.withMedia(UMWeb(webUrl,title.toString()," ", UMImage(this@TBSWebViewActivity,R.mipmap.icon_512))).share()
                }

                override fun linkCallBack() {
                    // Copies the starting address, not the current one, then confirms with a
                    // toast.
                    DialogUtil.copyToClipBoard(this@TBSWebViewActivity,webUrl)
                    ToastUtil.show(this@TBSWebViewActivity,getString(R.string.copy_link_success))
                }

                // The download and refresh callbacks do nothing on this screen.
                override fun downloadFallBack() {}

                override fun refeshCallBack() {}
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Passes pause to the WebView so the page pauses together with the screen.
        myWebView.apply{
            onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        myWebView.apply{
            onResume()
        }
    }

    override fun onDestroy() {
        // The WebView is detached from its parent before it is stopped, cleared and destroyed.
        // super.onDestroy runs last, after the WebView is gone.
        myWebView.let {
            (it.parent as ViewGroup).removeView(myWebView)
        }
        myWebView.apply{
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back steps through the page's own history first, and only when there is none does the
        // default handling close the screen.
        if(keyCode == KeyEvent.KEYCODE_BACK && myWebView.canGoBack()){
            myWebView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // Applies the same history-first rule when Back arrives through onBackPressed.
        if(myWebView.canGoBack()){
            myWebView.goBack()
        } else{
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the share SDK so it can finish a share flow that returned to this
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun useStatusBarDarkFont(): Boolean {
        // Asks for dark status-bar icons on this screen.
        return true
    }
}
