/*
 * Shows the detail of one tender record (type 0) or award record (type 1), chosen by intent
 * extras. It asks the presenter for the record, and the presenter's updateBid or updateBidWin
 * callback fills the header text views and renders the HTML body in a web view built in code.
 * Those callbacks also set shareTitle and shareUrl, which the share click reads later, so a share
 * made before any callback uses empty values. A collect click builds an Rcollect request from the
 * text on screen, and collectSuc then fetches the record again.
 */
package com.zenvevel.news.proinfo.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.encypt.DesEncypt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.comm.view.ScrollWebView
import com.zenvevel.news.proinfo.GuojiGetBidList
import com.zenvevel.news.proinfo.GuojigetWinBidList
import com.zenvevel.news.proinfo.di.component.DaggerZidDetailGuojiComponent
import com.zenvevel.news.proinfo.di.module.ZidDetailGuojiModule
import com.zenvevel.news.proinfo.mvp.contract.ZidDetailGuojiContract
import com.zenvevel.news.proinfo.mvp.presenter.ZidDetailGuojiPresenter
import com.zenvevel.news.task.request.Rcollect
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.android.synthetic.main.news_activity_zid_detail_guoji.*
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class ZidDetailGuojiActivity : IBaseActivity<ZidDetailGuojiPresenter>(), ZidDetailGuojiContract.View {

    /**
     * 0 selects the tender layout and collect type "12"; any other value selects the award layout,
     * though the collect handler fills a request only for 0 and 1.
     */
    var type = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerZidDetailGuojiComponent
            .builder()
            .appComponent(appComponent)
            .zidDetailGuojiModule(ZidDetailGuojiModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_zid_detail_guoji

    /**
     * Record id from the intent, used to fetch the record, to collect it and in the tender share
     * string.
     */
    var id = ""

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 0)
        id = intent.getStringExtra("id").defaultValue("")

        // A blank id ends the activity before any view, web view or request is set up.
        if (id.isBlank()) {
            finish()
            return
        }

        title = if (type == 0) "招标详情" else "中标详情"

        if (type == 0) {
            viewZid.visible()
            viewZidWin.gone()
        } else {
            viewZidWin.visible()
            viewZid.gone()
        }

        initWebView()
        initEvent()

        mPresenter?.getDetail(id, type)
    }

    @SuppressLint("SetTextI18n")
    override fun updateBid(detail: GuojiGetBidList) {
        tvTitle.text = detail.title
        tvArea.text = detail.location
        tvMoney.text = detail.bidmoney
        tvTrade.text = detail.sector
        tvPubTime.text = detail.pubtime
        shareTitle = detail.title
        // This is a query string, not a full link: uid 5, id "a b" and ts 100 give
        // "cate=12&uid=5&id=a+b&ts=100", because URLEncoder turns a space into "+".
        shareUrl = "cate=12" + "&uid=" + DataHelper.getIntergerSF(baseContext, "accountId") + "&id=" + URLEncoder.encode(id,"utf-8") + "&ts=" + TimeUtil.nowSeconds

        // The null base URL means relative links in the HTML are not resolved against any host.
        webView?.loadDataWithBaseURL(null, detail.info.ifBlankTo(),"text/html; charset=UTF-8", null, null)
    }

    @SuppressLint("SetTextI18n")
    override fun updateBidWin(detail: GuojigetWinBidList) {
        tvTitle.text = detail.title
        tvArea2.text = detail.area_name
        tvCompany2.text = detail.first_bid_company
        tvMoney2.text = detail.first_bid_money
        tvTrade2.text = detail.trade_label
        tvPubTime2.text = detail.pubtime
        shareTitle = detail.title
        // Unlike the tender case, the id here is taken from the response, not from the intent.
        shareUrl = "cate=13" + "&uid=" + DataHelper.getIntergerSF(baseContext, "accountId") + "&id=" + URLEncoder.encode(detail.id,"utf-8") + "&ts=" + TimeUtil.nowSeconds

        webView?.loadDataWithBaseURL(null, detail.summary.ifBlankTo(),"text/html; charset=UTF-8", null, null)
    }

    private var webView: ScrollWebView? = null
    /**
     * Clearing frameLayout first means repeated calls leave exactly one web view, and building it
     * on the application context keeps the view from holding this activity.
     */
    private fun initWebView() {
        frameLayout?.removeAllViews()
        webView = ScrollWebView(applicationContext)
        webView?.webViewClient2()
        frameLayout?.addView(webView)
    }

    override fun onResume() {
        super.onResume()
        // The safe call skips this when onResume runs before initData has created the view.
        webView?.onResume()
    }

    override fun onDestroy() {
        // Cleanup runs before super.onDestroy, while the activity is still valid.
        clearWebView()
        super.onDestroy()
    }

    private fun clearWebView() {
        webView?.let {
            // The view is detached from its parent before it stops loading and is destroyed, so
            // destroy never acts on a view still in the hierarchy.
            val parent = it.parent as ViewGroup
            parent.removeView(webView)
            it.stopLoading()
            it.settings.javaScriptEnabled = false
            it.clearHistory()
            it.clearView()
            it.removeAllViews()
            it.destroy()
        }
    }

    private fun initEvent() {
        // throttleFirst drops further clicks for 500 ms after one is accepted, so a double tap
        // sends one request.
        RxView.clicks(tv_collection).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                val userId = DataHelper.getIntergerSF(baseContext, "accountId").toString()

                var r = Rcollect()
                // A selected button sends status "0" with the id. Otherwise status "1" goes with
                // the text on screen and relationId; type 1 also adds money and source, and any
                // other type leaves r as a default Rcollect.
                if (tv_collection.isSelected) r = r.copy(status = "0", id = id, uid = userId)
                else {
                    when(type) {
                        0 -> r = r.copy(uid = userId, type = "12", status = "1", title = tvTitle.text.toString(),
                            filedOne = tvTrade.text.toString(), pubTime = tvPubTime.text.toString(), relationId = id)
                        1 -> r = r.copy(uid = userId, type = "13", status = "1", title = tvTitle.text.toString(),
                            filedOne = tvTrade2.text.toString(), pubTime = tvPubTime2.text.toString(),
                            filedTwo = tvMoney2.text.toString(), source = tv_zid_source.text.toString(), relationId = id)

                    }
                }

                // On success the presenter calls collectSuc.
                mPresenter?.collect(r)

            }, { it.printStackTrace() })

        RxView.clicks(shareImgpot).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The share link carries the DES-encrypted share parameters as its sign
                var result = "https://news.example/app?op=share_bid"
                // shareUrl is DES-encoded with a fixed key; a null result becomes empty, and the
                // outcome is URL-encoded as the sign parameter.
                result += "&sign=" + URLEncoder.encode(DesEncypt.encode("CHANGEME", shareUrl)?:"","utf-8")

                // Only the share callback does work; the link, download and refresh callbacks are
                // empty, with no extra entries and no download option.
                DialogUtil.showShareDialog(this, object : DialogUtil.Companion.ShareCallBack {
                    override fun share(shareAction: ShareAction) {
                        shareAction.withMedia(UMWeb(
                            result,
                            shareTitle.ifBlankTo(),
                            " ",
                            UMImage(this@ZidDetailGuojiActivity, R.mipmap.icon_512)
                        )).share()
                    }

                    override fun linkCallBack() {

                    }

                    override fun downloadFallBack() {

                    }

                    override fun refeshCallBack() {

                    }
                }, otherList = arrayListOf(), haveDownLoad = false)

            }, { it.printStackTrace() })
    }

    /**
     * Both stay empty until updateBid or updateBidWin runs.
     */
    var shareUrl = ""
    var shareTitle = ""

    override fun collectSuc(data: Any) {
        // Fetches the same record again after a successful collect, so the screen shows the
        // server's current data.
        mPresenter?.getDetail(id, type)
    }
}
