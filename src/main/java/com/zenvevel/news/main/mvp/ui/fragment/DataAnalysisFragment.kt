/*
 * Shows one web page in a BaseWebView whose URL comes from the presenter. Dagger injects the
 * presenter in setupFragmentComponent. initData keeps the web view in webView, prepares it and
 * calls queryLonelyPageSingle with 10. setData then unescapes the first entry's URL and loads it.
 * onDestroy detaches, clears and destroys the kept web view before the base class finishes.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.zenvevel.common.base.BaseWebView
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.LonelyPageSingleEntity
import com.zenvevel.news.main.di.component.DaggerDataAnalysisComponent
import com.zenvevel.news.main.di.module.DataAnalysisModule
import com.zenvevel.news.main.mvp.contract.DataAnalysisContract
import com.zenvevel.news.main.mvp.presenter.DataAnalysisPresenter
import com.jess.arms.di.component.AppComponent
import org.apache.commons.lang3.StringEscapeUtils
import org.simple.eventbus.EventBus

/**
 * description: 数据解析
 */
class DataAnalysisFragment : IBaseFragment<DataAnalysisPresenter>(), DataAnalysisContract.View {

    companion object {
        fun newInstance() = DataAnalysisFragment()
    }

    private var webView: BaseWebView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top padding equals the status bar height; activity!! throws if the fragment is not
        // attached.
        requireView().findViewById<LinearLayout>(R.id.rootView).setPadding(
            0, StatusBarUtil.getStatusBarHeight(activity!!), 0, 0
        )
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerDataAnalysisComponent.builder().appComponent(appComponent)
            .dataAnalysisModule(DataAnalysisModule(this))
            .build().inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_data_analysis

    override fun initData(savedInstanceState: Bundle?) {
        // Tapping the toolbar posts a Message with what = 2 on the default EventBus for any
        // subscriber to act on.
        requireView().findViewById<RelativeLayout>(R.id.toolbar).setOnClickListener {
            val message = Message()
            message.what = 2
            EventBus.getDefault().post(message)
        }

        val myWebView = requireView().findViewById<BaseWebView>(R.id.myWebView)
        // Stored before initWebView runs, so onDestroy still finds the view if that setup call
        // throws.
        webView = myWebView
        myWebView.initWebView(activity!!.window)

        // With no injected presenter, the safe call sends no request and the page stays empty.
        mPresenter?.queryLonelyPageSingle(10)
    }

    override fun onLazyLoad() {

    }

    override fun setData(netListExt: NetListExt<LonelyPageSingleEntity>) {
        val list = netListExt.result
        // A null or empty result returns early and leaves the web view untouched.
        if (list == null || list.isEmpty())
            return

        requireView().findViewById<BaseWebView>(R.id.myWebView).loadUrl(
            StringEscapeUtils.unescapeJava(list[0].single_content_url)
        )
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<BaseWebView>(R.id.myWebView).onPause()
    }

    override fun onDestroy() {
        val myWebView = webView
        try {
            // The !! throws if initData never ran, and the cast fails if the view has no parent;
            // the empty catch swallows either failure and skips the remaining steps.
            val parent = myWebView!!.parent as ViewGroup
            parent.removeView(myWebView)
            myWebView.stopLoading()
            val webSettings = myWebView.settings
            webSettings.javaScriptEnabled = false
            myWebView.clearHistory()
            myWebView.clearView()
            myWebView.removeAllViews()
            // destroy runs last, after every other call on the web view, because a destroyed web
            // view must not be used again.
            myWebView.destroy()
        } catch (e: Exception) {
        }
        // Cleared outside the try, so the reference is released even when a cleanup step failed.
        webView = null
        super.onDestroy()
    }
}
