/*
 * Hosts a Tencent X5 WebView that loads the URL from the launch Intent and connects page
 * JavaScript with native actions. initData reads the extras, configures the WebView settings,
 * installs the chrome and view clients, and registers a JavascriptInterface named "Android". Calls
 * from that bridge are posted to the UI thread and handled by webHandle according to a negative
 * type code. A page file chooser stores its callback in webFileCallback and opens picture
 * selection, and onActivityResult completes that callback. Native code also calls back into the
 * page through evaluateJavascript (isShowIdentityTip, chooseAddress), and back navigation walks
 * WebView history before closing the screen.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import com.amap.api.maps.model.LatLng
import com.zenvevel.common.base.BaseWebView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.gone
import com.zenvevel.common.javascriptinterface.JavascriptInterface
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.GPSUtils
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.encypt.Base64
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.TBSWebViewActivity
import com.zenvevel.news.R
import com.zenvevel.news.comm.view.ChooseAddressDialog
import com.jess.arms.mvp.IPresenter
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb

import kotlinx.android.synthetic.main.news_qw_activity_rencai_web.*
import org.json.JSONObject
import org.simple.eventbus.Subscriber
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/news/RecCaiWebActivity")
class RecCaiWebActivity : IBaseActivity<IPresenter>() {

    /**
     * Receives EventBus posts tagged "web_show_auth", which reach this screen because useEventBus
     * returns true. The payload is ignored, and the page's isShowIdentityTip function is always
     * called with 1.
     */
    @Subscriber(tag = "web_show_auth")
    private fun setWebAuth(any: Any) {
        myWebView?.evaluateJavascript("isShowIdentityTip(1)") {

            AppLog.e("android 调用 js isShowIdentityTip")
        }
    }

    override fun setUmPageName(): String {
        return "人才市场-WEB界面"
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_qw_activity_rencai_web
    }

    /**
     * Set once in initData from the "url" extra, then reused both as the shared web link and as
     * the copied link.
     */
    var webUrl = ""//网页地址
    override fun initData(savedInstanceState: Bundle?) {
        // The toolbar is hidden only when the extra is present and true; the default is false, so
        // the toolbar shows.
        if (intent.getBooleanExtra("hideActionBar", false)) {
            toolbar.gone()
        }
        title = intent.getStringExtra("title")
        // The !! throws if the Intent has no "url" string. newIntent always puts the extra, so
        // this fails only when a caller passes null explicitly or builds the Intent some other
        // way.
        webUrl = intent.getStringExtra("url")!!
        AppLog.e(webUrl)
        window.setFormat(PixelFormat.TRANSLUCENT)
        myWebView.settings.apply {
            javaScriptEnabled = true
            setJavaScriptCanOpenWindowsAutomatically(true) //支持通过js打开新窗口
            allowFileAccess = true
            databaseEnabled = true
            domStorageEnabled = true //开启 DOM storage API 功能
            setGeolocationEnabled(true)
            setLoadWithOverviewMode(true) //是否使用预览模式加载界面
            displayZoomControls = false
            blockNetworkImage = false
            loadsImagesAutomatically = true
            useWideViewPort = true
            builtInZoomControls = true
            setSupportZoom(true)
            cacheMode = WebSettings.LOAD_NO_CACHE
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            loadWithOverviewMode = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
        }
        myWebView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Only 100 hides the bar. Any lower value shows it and sets its progress, so a new
                // load after completion makes the bar visible again.
                if (newProgress == 100) {
                    progressbar?.visibility = View.GONE
                } else {
                    progressbar?.visibility = View.VISIBLE
                    progressbar?.progress = newProgress
                }
            }

            // Returning true claims the request, so the callback must be completed later. It is
            // kept in webFileCallback until onActivityResult hands it the picked files or null.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                webFileCallback = filePathCallback
                PicSelUtil.selPicture(this@RecCaiWebActivity, 1)
                return true
            }
        }
        // Bridge callbacks are posted to the UI thread because webHandle finishes the activity,
        // shows dialogs, starts activities and calls evaluateJavascript.
        myWebView.addJavascriptInterface(JavascriptInterface(this) { type, msg ->
            runOnUiThread {
                webHandle(type, msg)
            }
        }, "Android")
        myWebView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                webView?.settings?.javaScriptEnabled = true

            }
            // Every SSL error cancels the load, so a page with a certificate problem is not shown.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                handler?.cancel()
            }
        }
        myWebView.loadUrl(webUrl);
        // The share icon appears only with a true "share" extra. newIntent never sets this extra,
        // so Intents built there keep the icon hidden.
        shareImg.visibility = if (intent.getBooleanExtra("share", false)) View.VISIBLE else View.GONE
        shareImg.setOnClickListener {
            DialogUtil.showShareDialog(this, object : DialogUtil.Companion.ShareCallBack {
                override fun share(shareAction: ShareAction) {
                    shareAction.withMedia(UMWeb(webUrl, title.toString(), " ", UMImage(this@RecCaiWebActivity, R.mipmap.icon_512))).share()
                }

                override fun linkCallBack() {
                    DialogUtil.copyToClipBoard(this@RecCaiWebActivity, webUrl)
                    ToastUtil.show(this@RecCaiWebActivity, getString(R.string.copy_link_success))
                }

                override fun downloadFallBack() {

                }

                override fun refeshCallBack() {

                }
            }, haveDownLoad = false)
        }

    }

    override fun onPause() {
        super.onPause()
        myWebView.onPause()
    }

    override fun onResume() {
        super.onResume()
        myWebView.onResume()
    }

    /**
     * The WebView is detached from its parent first, then stopped, cleared and destroyed.
     * super.onDestroy runs last, after the view is released.
     */
    override fun onDestroy() {
        (myWebView.parent as ViewGroup).removeView(myWebView)
        myWebView.stopLoading()
        myWebView.settings.javaScriptEnabled = false
        myWebView.clearHistory()
        myWebView.clearView()
        myWebView.clearCache(true)
        myWebView.removeAllViews()
        myWebView.destroy()
        super.onDestroy()
    }

    /**
     * Consumes the back key while the WebView has history. onBackPressed applies the same rule for
     * back presses that reach it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {//设置回退
        if ((keyCode == KeyEvent.KEYCODE_BACK) && myWebView.canGoBack()) {
            myWebView.goBack() //goBack()表示返回webView的上一页面
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        if (myWebView.canGoBack()) {
            myWebView.goBack()
            return
        }
        super.onBackPressed()
    }

    /**
     * Pending file-chooser callback, held from onShowFileChooser until the next activity result.
     * It is set to null after every result so it is never completed twice.
     */
    private var webFileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Every result is first forwarded to the Umeng share API, because ShareAction flows can return
     * through here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //友盟分享接口回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        //拍照选择图片
        val resultList = PicSelUtil.parseIntent(requestCode, resultCode, data)
        // A non-empty list is mapped path by path to Uri values; for example, two picked images
        // give a two-element array. An empty or null result, such as a cancel or any other
        // request's result, passes null so the page's file input is released.
        if (!resultList.isNullOrEmpty()) {
            webFileCallback?.let { callback ->
                val resultUri = resultList.map { Uri.parse(it) }.toTypedArray()
                callback.onReceiveValue(resultUri)
            }
            webFileCallback = null
        } else {
            webFileCallback?.onReceiveValue(null)
            webFileCallback = null
        }

    }

    /**
     * type is the negative code sent by the page, and msg carries that action's data. Codes not
     * listed here are ignored.
     */
    private fun webHandle(type: Int, msg: String?) {
        when (type) {
            -1 -> //关闭界面
                finish()
            -2 ->  //跳星级
                NavigateUtil.newIntent("/msg/GradeActivity").navigation()
            -3//拨打电话
                -> if (msg != null) {
                    DialogUtil.showKfDialog(this, msg)
                }
            -4 -> {//选择地址
                // The dialog's callback puts latitude, longitude and address into a JSONObject.
                // Its text is inserted directly as a JavaScript object literal, e.g.
                // chooseAddress({"latitude":30.5,"longitude":114.3,"address":"..."}).
                val chooseAddressDialog = ChooseAddressDialog {
                    val result = JSONObject()
                    result.put("latitude", it.lat)
                    result.put("longitude", it.lng)
                    result.put("address", it.address)
                    myWebView?.evaluateJavascript("chooseAddress($result)") {
                        AppLog.e("android 调用 js chooseAddress $result")
                    }
                }
                chooseAddressDialog.show(supportFragmentManager, "address_choose")
            }
            -5 -> {//分享小程序
                // A null or blank payload returns silently without sharing.
                if (msg.isNullOrBlank()) {
                    return
                }
                shareWxApp(msg)
            }
            -6 -> { //打开网页
                if (msg != null) {
                    launchActivity(TBSWebViewActivity.newIntent(this, "", msg))
                }
            }
            -7 -> { // 显示地图
                if (msg != null) {
                    // msg must be JSON with numeric latitude and longitude plus an address.
                    // getDouble and getString throw JSONException if any field is missing, and
                    // nothing here catches it.
                    val jsonObject = JSONObject(msg)
                    val latitude = jsonObject.getDouble("latitude")
                    val longitude = jsonObject.getDouble("longitude")
                    GPSUtils.showMapChooseView(this, LatLng(latitude, longitude), false, jsonObject.getString("address"))
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    private fun shareWxApp(msg: String) {
        AppLog.e(msg)
        // Installation is checked before msg is parsed, so a device without WeChat only sees a
        // toast.
        val wxapi = WXAPIFactory.createWXAPI(baseContext, "YOUR_WECHAT_APP_ID")
        if (!wxapi.isWXAppInstalled) {
            ToastUtil.show(baseContext, "您还未安装微信")
            return
        }
        val jsonObject = JSONObject(msg)
        // defaultValue is given three spaces as the fallback title. Missing "img" or "url" fields
        // become empty strings through optString.
        val shareTitle = defaultValue(jsonObject.optString("title"), "   ")
        val shareImg = jsonObject.optString("img")//图片链接
        val shareUrl = jsonObject.optString("url")//微信小程序链接
        // The UMMin is built with a web page URL, and its path comes from the payload's "url"
        // field.
        val miniProgram = UMMin("https://www.company.example")
        miniProgram.path = shareUrl //小程序页面路径
        miniProgram.title = shareTitle
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID"
        // A thumbnail is attached only when getShareImg returns an image; otherwise the share goes
        // out without one.
        getShareImg(shareImg)?.let {
            miniProgram.setThumb(it)
        }
        ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(miniProgram)
                .setCallback(object : UMShareListener {
                    override fun onStart(platform: SHARE_MEDIA?) {
                        AppLog.e("开始分享")
                    }

                    override fun onResult(platform: SHARE_MEDIA?) {
                        AppLog.e("分享结束")
                    }

                    override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
                        AppLog.e("分享出错")
                        throwable?.printStackTrace()
                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {
                        AppLog.e("取消分享")
                    }
                })
                .share()
    }

    //获取图片
    private fun getShareImg(imgData: String?): UMImage? {
        // Null or blank input gives no image. A string starting with "http" is loaded as a remote
        // URL, and any other text is Base64-decoded into image bytes.
        return if (imgData.isNullOrBlank()) {
            null
        } else {
            if (imgData.startsWith("http")) {
                UMImage(this, imgData)
            } else {
                UMImage(this, Base64.decode(imgData))
            }
        }
    }

    companion object {
        /**
         * url and hideActionBar have defaults that apply when a caller omits them. Passing null
         * for url stores a null extra, which makes initData throw.
         */
        fun newIntent(context: Context, title: String, url: String? = "http://www.baidu.com", hideActionBar: Boolean = false): Intent {
            return Intent(context, RecCaiWebActivity::class.java).apply {
                putExtra("title", title)
                putExtra("url", url)
                putExtra("hideActionBar", hideActionBar)
            }
        }
    }
}
