package com.zenvevel.news.qw_biaoxun.mvp.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.encypt.DesEncypt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.comm.view.ScrollWebView
import com.zenvevel.news.qw_biaoxun.di.component.DaggerGuoWaiDetailComponent
import com.zenvevel.news.qw_biaoxun.di.module.GuoWaiDetailModule
import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoWaiDetailContract
import com.zenvevel.news.qw_biaoxun.mvp.presenter.GuoWaiDetailPresenter
import com.zenvevel.news.qwcls.GuoWaiItem
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.android.synthetic.main.news_qw_activity_guo_wai_detail.*
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/**
 * Screen showing one foreign bid item: intent extras set the category and request the record from
 * the presenter, updateDetail fills the header views and the web view, and the share button builds
 * a signed link from the loaded item.
 */
class GuoWaiDetailActivity : IBaseActivity<GuoWaiDetailPresenter>(), GuoWaiDetailContract.View {
    /**
     * Stays null until updateDetail runs, so a share before loading finishes uses a blank title
     * and a sign with no item fields.
     */
    var detail: GuoWaiItem? = null
    private var webView: ScrollWebView? = null
    /**
     * Read from the "cate_id" extra; 1 and 2 have their own title, money field and sign code, and
     * any other value falls back to the "other" branches.
     */
    private var cateId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGuoWaiDetailComponent
            .builder()
            .appComponent(appComponent)
            .guoWaiDetailModule(GuoWaiDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) =
        R.layout.news_qw_activity_guo_wai_detail

    override fun initData(savedInstanceState: Bundle?) {
        // cateId must be set first, because the title, the visibility of the views and the later
        // choice of money field all read it.
        cateId = intent.getIntExtra("cate_id",0)
        title = when(cateId){
            1-> "招标详情"
            2-> "中标详情"
            else -> "其他详情"
        }
        // With cateId 0 the app bar is hidden, and the company row shows only for category 2.
        appBarLayout.visibleWith(cateId != 0)
        viewCompany.visibleWith(cateId == 2)
        // The web view is created before the detail request, so updateDetail has a view to load
        // the HTML into.
        initWebView()
        mPresenter?.getDetail(intent.getIntExtra("id", 0), intent.getStringExtra("table_name"))

        RxView.clicks(btnShare)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The sign is rebuilt on each click, so it carries the current item and a fresh
                // timestamp, and it is URL-encoded to fit as a query value.
                val url = "https://news.example/app?op=share_bid&" +
                        "sign=${URLEncoder.encode(desEncryptionStr(), "utf-8")}"

                DialogUtil.showShareDialog(
                    this,
                    object : DialogUtil.Companion.ShareCallBack {
                        override fun refeshCallBack() {
                        }

                        override fun linkCallBack() {
                            DialogUtil.copyToClipBoard(this@GuoWaiDetailActivity, url)
                            ToastUtil.show(this@GuoWaiDetailActivity, getString(R.string.copy_link_success))
                        }

                        override fun downloadFallBack() {

                        }

                        override fun share(shareAction: ShareAction) {
                            // The item title, blank-filled when missing, becomes the link title,
                            // with a single space as the description and the app icon as the
                            // thumbnail.
                            shareAction.withMedia(UMWeb(url, detail?.title.ifBlankTo(), " ", UMImage(this@GuoWaiDetailActivity, R.mipmap.icon_512)))
                                .share()
                        }
                    }
                )
            }, {
                it.printStackTrace()
            })
    }

    override fun updateDetail(detail: GuoWaiItem) {
        this.detail = detail

        tvTitle.text = detail.title.defaultValue("")
        tvArea.text = detail.location.defaultValue("")
        tvCompany.text = detail.company.defaultValue("")
        // Category 1 shows bidmoney, and every other category, 0 included, shows zidmoney.
        tvMoney.text = (if (cateId == 1) detail.bidmoney else detail.zidmoney).defaultValue("")
        tvTrade.text = detail.sector.defaultValue("")
        tvPubTime.text = detail.pubtime.defaultValue("")

        // The item's info field is loaded as inline HTML with no base URL, so relative links in it
        // have nothing to resolve against.
        webView?.loadDataWithBaseURL(null, detail.info.ifBlankTo(), "text/html; charset=UTF-8", null, null)
    }

    // Builds the DES-encrypted sign used in the share link
    fun desEncryptionStr(): String {
        // Builds a query-style string, then DES-encodes it; for cateId 2 it reads
        // "cate=13&uid=<accountId>&id=<id>&docId=<table_name>&ts=<seconds>". When detail is null
        // nothing is appended.
        val s = StringBuilder()
        detail?.run {
            val cate = when(cateId){
                1-> "12"
                2-> "13"
                else-> "14"
            }
            s.append("cate=${cate}")
            s.append("&uid=${DataHelper.getIntergerSF(baseContext, "accountId")}")
            s.append("&id=${URLEncoder.encode(id.toString(), "utf-8")}")
            s.append("&docId=${URLEncoder.encode((intent.getStringExtra("table_name")).defaultValue(""), "utf-8")}")
            s.append("&ts=${TimeUtil.nowSeconds}")
        }
        AppLog.e(s.toString())
        return DesEncypt.encode("YOUR_DES_KEY", s.toString()) ?: ""
    }

    private fun initWebView() {
        frameLayout?.removeAllViews()
        // Made from the application context and put into the cleared frame, so the frame holds
        // only this one web view.
        webView = ScrollWebView(applicationContext).apply {
            webViewClient2()
        }
        frameLayout?.addView(webView)
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onDestroy() {
        // The web view is torn down before super.onDestroy runs.
        clearWebView()
        super.onDestroy()
    }

    private fun clearWebView() {
        webView?.run {
            (parent as ViewGroup).removeView(webView)
            stopLoading()
            settings.setJavaScriptEnabled(false)
            clearHistory()
            clearView()
            removeAllViews()
            destroy()
        }
    }

    override fun setUmPageName(): String {
       return "国际标讯详情"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
