/*
 * Shows a project's detail page inside a Tencent TBS web view. The caller builds the intent with
 * newIntent, and initData reads those extras, sets up the web view and wires the share and
 * subscribe buttons. initData then asks the presenter for details by projectId and type. When the
 * presenter answers, setDetails fills in the headline and publish time and loads the returned
 * HTML. Lifecycle overrides pass pause and resume on to the web view and tear it down in
 * onDestroy, and the back key walks web history before it closes the screen.
 */
package com.zenvevel.news.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.zenvevel.common.base.BaseWebView
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerZZBWebViewActivityComponent
import com.zenvevel.news.main.di.module.ZZBWebViewActivityModule
import com.zenvevel.news.main.entity.ProjectDetailsNewE
import com.zenvevel.news.main.mvp.contract.ZZBWebViewActivityContract
import com.zenvevel.news.main.mvp.presenter.ZZBWebViewActivityPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.android.synthetic.main.news_activity_zzb_webview.*

class ZZBWebViewActivityActivity : IBaseActivity<ZZBWebViewActivityPresenter>(), ZZBWebViewActivityContract.View {
    // Sent to the presenter together with projectId; it is 0 when the intent has no "type" extra.
    private var type: Int = 0
    // Set from the details title in setDetails and used as the title of shared links.
    private var shareTitle: String = ""
    // Taken from the "id" extra, or from the title when that extra is missing.
    private var projectId: String = ""

    companion object {
        /**
         * Each extra key written here must match the key that initData reads; share and
         * isAlreadySub default to false, which hides the share icon and keeps the subscribe button
         * visible.
         */
        fun newIntent(
            context: Context,
            title: String,
            url: String? = "http://www.baidu.com",
            id: String,
            type: Int,
            share: Boolean = false,
            isAlreadySub: Boolean = false,
            articleTitle: String
        ): Intent =
            Intent(context, ZZBWebViewActivityActivity::class.java)
                .apply {
                    putExtra("title", title)
                    putExtra("url", url)
                    putExtra("share", share)
                    putExtra("articleTitle", articleTitle)
                    putExtra("isAlreadySub", isAlreadySub)
                    putExtra("id", id)
                    putExtra("type", type)
                }
    }


    // Builds the Dagger component with a module created from this view, then injects this
    // activity.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerZZBWebViewActivityComponent
            .builder()
            .appComponent(appComponent)
            .zZBWebViewActivityModule(ZZBWebViewActivityModule(this))
            .build()
            .inject(this)
    }

    // Returns the layout resource for this screen instead of inflating it here.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_zzb_webview
    }


    override fun initData(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("title").defaultValue("")
        setTitle(title)
        // Falls back to the title, so title "A" with no id extra requests details for project "A".
        val id = intent.getStringExtra("id") ?: title
        projectId = id
        type = intent.getIntExtra("type", 0)
        val url = intent.getStringExtra("url").defaultValue("")
        // Runs before the presenter request, so the settings and clients are in place before
        // setDetails loads HTML.
        initWebView()
        // Reads the activity title that was just set, and hides the subscribe button when that
        // title has the given prefix or the caller says the user is already subscribed.
        if (this.title.startsWith("中标") || intent.getBooleanExtra("isAlreadySub", false)) {
            subButton.visibility = View.GONE
        } else {
            subButton.visibility = View.VISIBLE
        }
        // The share icon shows only when the caller passes share = true.
        findViewById<ImageView>(R.id.shareImg).visibility =
            if (!intent.getBooleanExtra("share", false)) View.GONE else View.VISIBLE
        shareImg.setOnClickListener {
            DialogUtil.showShareDialog(this, object : DialogUtil.Companion.ShareCallBack {
                override fun refeshCallBack() {
                }

                override fun share(shareAction: ShareAction) {
                    // Shares the URL from the intent rather than the loaded HTML, with shareTitle,
                    // a one-space description and the app icon as the thumbnail.
                    shareAction.withMedia(UMWeb(url, shareTitle, " ", UMImage(this@ZZBWebViewActivityActivity, com.zenvevel.common.R.mipmap.icon_512)))
                        .share()
                }

                override fun linkCallBack() {
                    // Copies the same intent URL that the share action uses.
                    DialogUtil.copyToClipBoard(this@ZZBWebViewActivityActivity, url)
                    ToastUtil.show(
                        this@ZZBWebViewActivityActivity,
                        getString(com.zenvevel.common.R.string.copy_link_success)
                    )
                }

                override fun downloadFallBack() {
                }

            })
        }

        subButton.setOnClickListener {
            // Users with no stored "user" record go to the landing page, and logged-in users are
            // checked for a bound phone next.
            if (DataHelper.getDeviceData<LoginE>(this@ZZBWebViewActivityActivity, "user") == null) {
                NavigateUtil.navigation(this@ZZBWebViewActivityActivity, Constans.landPage)
            } else {
                val mPhoneStr = DataHelper.getStringSF(this@ZZBWebViewActivityActivity, "phone_num")
                if (
                    mPhoneStr.isNullOrBlank()
                ) {
                    // A null or blank stored phone number sends the user to bind one first;
                    // otherwise the subscription screen opens with type 2 and the article title,
                    // or an empty string when that extra is missing.
                    NavigateUtil.newIntent("/app/BindPhoneActivity")
                        .putExtra("type", "typePhone")
                        ?.navigation(this@ZZBWebViewActivityActivity)
                } else {
                    NavigateUtil.newIntent("/task/ProjectSubscriptionActivity")
                        .putExtra("type", 2)
                        .putExtra(
                            "projectName",
                            intent.getStringExtra("articleTitle")
                                ?: ""
                        )
                        ?.navigation(this@ZZBWebViewActivityActivity)
                }
            }
        }
        // The result comes back through setDetails.
        mPresenter?.projectDetailsNew(projectId, type)
    }

    fun initWebView() {
        window.setFormat(PixelFormat.TRANSLUCENT)
        val webSettings = myWebView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setAllowFileAccess(true)
        webSettings.setDatabaseEnabled(true)
        webSettings.domStorageEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.setLoadWithOverviewMode(true)
        // 隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false)
        // 允许加载网络图片
        webSettings.blockNetworkImage = false
        webSettings.loadsImagesAutomatically = true //支持自动加载图片
        // Pages are always fetched from the network and never taken from the cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.defaultTextEncodingName = "UTF -8"
        webSettings.useWideViewPort = true//支持viewport
        webSettings.minimumFontSize = 20  //设置WebView可以显示的最小的字号    Sets the minimum font size
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        myWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar hides only at 100; any other value, such as 40, shows the bar at that
                // value.
                if (newProgress == 100) {
                    progressbar.visibility = View.GONE
                } else {
                    progressbar.visibility = View.VISIBLE
                    progressbar.progress = newProgress
                }
            }
        }
        myWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String
            ): Boolean {
                // Every navigation request inside the page opens in the separate web activity with
                // an empty title, and returning true stops this view from loading it, so this view
                // only shows the HTML from setDetails.
                NavigateUtil.newIntent("/web/TBSWebViewActivity").putExtra(
                    "title",""
                )
                    .putExtra("url",url)?.navigation(this@ZZBWebViewActivityActivity)
                return true
            }

        }
    }

    override fun onPause() {
        super.onPause()
        myWebView.onPause()
    }

    // Detaches and stops the web view, turns off JavaScript and clears history and content before
    // destroy(); super.onDestroy runs last.
    override fun onDestroy() {
        (myWebView.parent as ViewGroup).removeView(myWebView)
        myWebView.stopLoading()

        val settings = myWebView.settings
        settings.javaScriptEnabled = false
        myWebView.clearHistory()
        myWebView.clearView()
        myWebView.removeAllViews()
        myWebView.destroy()
        super.onDestroy()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // The hardware back key first steps back through web history and reaches the default
        // handling only when no history is left.
        if (keyCode == KeyEvent.KEYCODE_BACK && myWebView.canGoBack()) {
            myWebView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // Uses the same rule as onKeyDown for back presses that arrive without a key event.
        if (myWebView.canGoBack()) {
            myWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        myWebView.onResume()
        // Reloads on every resume, including the first time the screen is shown.
        myWebView.reload()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results to the share library so that share flows started from the dialog
        // can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    override fun setDetails(data: Data<ProjectDetailsNewE>?) {
        // shareTitle stays empty until setDetails runs, so sharing before the details arrive sends
        // a blank title.
        shareTitle = data?.data?.title.orEmpty()
        tv_title.text = shareTitle
        // A missing publish time shows as an empty string.
        tv_sub_time.text = data?.data?.pubtime ?: ""
        // Loads the HTML body with no base URL; null data gives an empty page instead of an error.
        myWebView.loadDataWithBaseURL(
            null, data?.data?.info ?: "",
            "text/html; charset=UTF-8", null, null
        )
    }

    // Asks for dark status bar text.
    override fun useStatusBarDarkFont(): Boolean = true //状态栏使用深色字体
}
