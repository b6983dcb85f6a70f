/*
 * Shows one hearing detail record fetched by id: newIntent stores the id, initData reads it back
 * and asks the injected presenter to query it, and the result arrives through setDetail, which
 * fills the case, party, date, place and court text views and loads the HTML content into the
 * WebView. The WebView lays out to its own width, walks its own history on back, and is detached
 * and destroyed before the activity's own teardown.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.ViewGroup
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerJudRisk3DetailComponent
import com.zenvevel.news.task.di.module.JudRisk3DetailModule
import com.zenvevel.news.task.entity.JudRisk3DetailE
import com.zenvevel.news.task.mvp.contract.JudRisk3DetailContract
import com.zenvevel.news.task.mvp.presenter.JudRisk3DetailPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_jud_risk3_detail.*

class JudRisk3DetailActivity : IBaseActivity<JudRisk3DetailPresenter>(), JudRisk3DetailContract.View {

    companion object {
        /**
         * The "id" extra key must match the one initData reads; an intent built without it makes
         * the page close at once.
         */
        fun newIntent(activity: Activity, id: String): Intent {
            val intent = Intent(activity, JudRisk3DetailActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }
    }

    // This injection is what gives initData a non-null mPresenter; without it, the page shows its
    // failure toast and finishes.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerJudRisk3DetailComponent
                .builder()
                .appComponent(appComponent)
                .judRisk3DetailModule(JudRisk3DetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_jud_risk3_detail

    override fun setDetail(data: JudRisk3DetailE) {

        judRisk3Text1.text = "案由:${data.caseType.ifBlankTo()}"
        judRisk3Text2.text = data.caseNo.ifBlankTo()
        judRisk3Text3.text = data.plaintiff.ifBlankTo()
        judRisk3Text4.text = data.defendant.ifBlankTo()
        judRisk3Text5.text = data.hearingDate.ifBlankTo()
        judRisk3Text6.text = data.region.ifBlankTo()
        judRisk3Text7.text = ""


        judRisk3Text8.text = data.department.ifBlankTo()
        judRisk3Text9.text = data.judge.ifBlankTo()
        judRisk3Text10.text = data.court.ifBlankTo()
        judRisk3Text11.text = data.tribunal.ifBlankTo()
        // The MIME type names UTF-8 so non-ASCII content decodes correctly, and a null base URL
        // makes relative links resolve against about:blank.
        webView.loadDataWithBaseURL(null, data.content.ifBlankTo(), "text/html; charset=UTF-8", null, null)

    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("开庭公告")

        initWebView()

        // Without an id or presenter there is nothing to show, so leave the page
        intent.getStringExtra("id")?.let { mPresenter?.queryDetail(it) } ?: run {
            ToastUtil.show(this, "数据加载失败！")
            finish()
        }

    }

    private fun initWebView() {

        window.setFormat(PixelFormat.TRANSLUCENT)

        // With wide viewport off, the page's viewport meta width is ignored and the content fits
        // the WebView's width.
        webView.settings.useWideViewPort = false
        webView.setProgressBar(progressbar)

        webView.webViewClient()

    }

    // WebView.destroy expects the view to be out of the view hierarchy, so the view is removed
    // from its parent first, and super.onDestroy runs only after loading has stopped and the
    // WebView is destroyed.
    override fun onDestroy() {

        (webView.parent as ViewGroup).removeView(webView)
        webView.apply {
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun setUmPageName() = "开庭公告详情"

    override fun useStatusBarDarkFont() = true

}
