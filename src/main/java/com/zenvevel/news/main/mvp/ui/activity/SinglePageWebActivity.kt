/*
 * Shows one content page in a WebView. initData sets the title from the intent, hides the share
 * icon and asks the presenter for the page record of the requested type. The presenter answers
 * through setData, which loads the first record's URL. Back presses step through the WebView's
 * history before closing the screen. Pause and resume are passed on to the WebView, and onDestroy
 * tears it down.
 */
package com.zenvevel.news.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zenvevel.common.base.BaseWebView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.news.R
import com.zenvevel.news.entity.LonelyPageSingleEntity
import com.zenvevel.news.main.di.component.DaggerSinglePageWebComponent
import com.zenvevel.news.main.di.module.SinglePageWebModule
import com.zenvevel.news.main.mvp.contract.SinglePageWebContract
import com.zenvevel.news.main.mvp.presenter.SinglePageWebPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_single_page_web.*

/**
 * @desc 通用单页

 */
class SinglePageWebActivity : IBaseActivity<SinglePageWebPresenter>(), SinglePageWebContract.View{

    companion object {
        /**
         * The type extra is optional and defaults to 1. initData reads it with a fallback of 1, so
         * a type that was never stored also becomes 1.
         */
        fun newIntent(context: Context, title: String, type: Int? = 1) = Intent(context, SinglePageWebActivity::class.java).apply {
            putExtra("title", title)
            putExtra("type", type)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSinglePageWebComponent
            .builder()
            .appComponent(appComponent)
            .singlePageWebModule(SinglePageWebModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_single_page_web

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(intent.getStringExtra("title"))
        myWebView.initWebView(window)
        findViewById<ImageView>(R.id.shareImg).visibility = View.GONE

        // The reply comes back asynchronously through setData. Until then the WebView stays blank.
        mPresenter?.queryLonelyPageSingle(intent.getIntExtra("type",1))
    }

    override fun setData(netListExt: NetListExt<LonelyPageSingleEntity>) {
        // A null or empty result leaves the WebView untouched. Only the first record is used; if
        // its URL is null, an empty string is loaded instead.
        if (netListExt.result.isNullOrEmpty()) return
        myWebView.loadUrl(netListExt.result[0].single_content_url ?: "")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key handler and onBackPressed share one rule: while the WebView has history, back
        // moves to the previous page instead of closing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && myWebView.canGoBack()) {
            myWebView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        if (myWebView.canGoBack()) {
            myWebView.goBack()
        } else super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        myWebView.onPause()
    }

    override fun onResume() {
        super.onResume()
        myWebView.onResume()
    }

    override fun onDestroy() {
        try {
            (myWebView.parent as ViewGroup).removeView(myWebView)
            myWebView.stopLoading()
            myWebView.settings.javaScriptEnabled = false
            myWebView.clearHistory()
            myWebView.clearView()
            myWebView.removeAllViews()
            myWebView.destroy()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    // This fixed name is returned whatever page type is shown.
    override fun setUmPageName(): String {
        return "关于我们"
    }

}
