/*
 * Shows one public-opinion item, with the header fields taken from a Parcelable extra and the HTML
 * body fetched by the presenter. initData fills the header, builds the WebView and only then asks
 * the presenter, so updateInfo always finds a view to load into. The WebView is made in code,
 * placed in frameLayout, resumed with the activity and torn down in onDestroy before the
 * superclass runs.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.os.Bundle
import android.view.ViewGroup

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.comm.view.ScrollWebView
import com.zenvevel.news.qwcls.PublicOpinion
import com.zenvevel.news.task.di.component.DaggerPublicOpinionDetailComponent
import com.zenvevel.news.task.di.module.PublicOpinionDetailModule
import com.zenvevel.news.task.mvp.contract.PublicOpinionDetailContract
import com.zenvevel.news.task.mvp.presenter.PublicOpinionDetailPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_qw_activity_public_opinion_detail.*

class PublicOpinionDetailActivity : IBaseActivity<PublicOpinionDetailPresenter>(), PublicOpinionDetailContract.View {

    private var webView: ScrollWebView? = null
    // Read from the "tableId" extra with a default of 0 and sent to the presenter as a string,
    // together with tabName.
    private var tabId: Long = 0
    private var tabName: String = ""
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPublicOpinionDetailComponent
                .builder()
                .appComponent(appComponent)
                .publicOpinionDetailModule(PublicOpinionDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_qw_activity_public_opinion_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("舆情详情")
        tabId = intent.getLongExtra("tableId", 0)
        tabName = intent.getStringExtra("tableName").defaultValue("")
        val data: PublicOpinion? = intent.getParcelableExtra("data")
        // The header is filled only when the data extra is present; otherwise the layout's own
        // text stays.
        data?.run {
            setDetail(this)
        }
        initWebView()
        mPresenter?.getInfo(tabId.toString(), tabName)
    }

    override fun updateInfo(info: String) {
        webView?.run {
            // The HTML loads with a null base URL; blank text goes through ifBlankTo first.
            loadDataWithBaseURL(null, info.ifBlankTo(), "text/html; charset=UTF-8", null, null)
        }

    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }


    private fun setDetail(detail: PublicOpinion) {
        // Each field goes through defaultValue with "--" as the fallback.
        tvTitle.text = detail.title.defaultValue("--")
        tvType.text = detail.noticeType.defaultValue("--")
        tvPubTime.text = detail.pubTime.defaultValue("--")
        tvSource.text = detail.author.defaultValue("--")

    }

    private fun initWebView() {
        // Clearing the container first keeps repeated calls from stacking WebViews; the view is
        // built on the application context.
        frameLayout?.removeAllViews()
        webView = ScrollWebView(applicationContext).also {
            it.webViewClient2()
        }
        frameLayout?.addView(webView)
    }

    override fun setUmPageName(): String {
        return "舆情详情"
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onDestroy() {
        clearWebView()
        super.onDestroy()
    }

    private fun clearWebView() {
        webView?.run {
            // The cast needs the WebView to still have a parent; it is removed from that parent
            // before it is stopped, cleared and destroyed.
            val viewGroup = parent as ViewGroup
            viewGroup.removeView(this)
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()
            destroy()
        }

    }
}
