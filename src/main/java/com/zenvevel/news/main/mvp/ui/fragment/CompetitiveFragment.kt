/*
 * Shows one web page in a BaseWebView below a toolbar. Dagger injects the presenter in
 * setupFragmentComponent. initData then prepares the web view, keeps it in webView and calls
 * queryLonelyPageSingle with 9. The answer comes back through setData, which loads the first
 * entry's URL. onDestroy detaches and clears the kept web view before the base class finishes.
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
import com.zenvevel.news.main.di.component.DaggerCompetitiveComponent
import com.zenvevel.news.main.di.module.CompetitiveModule
import com.zenvevel.news.main.mvp.contract.CompetitiveContract
import com.zenvevel.news.main.mvp.presenter.CompetitivePresenter
import com.jess.arms.di.component.AppComponent
import org.simple.eventbus.EventBus

class CompetitiveFragment : IBaseFragment<CompetitivePresenter>(), CompetitiveContract.View {

    companion object {
        fun newInstance() = CompetitiveFragment()
    }

    private var webView: BaseWebView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top padding equals the status bar height, so the content starts below the status
        // bar; activity!! throws if the fragment is not attached.
        requireView().findViewById<LinearLayout>(R.id.rootView).setPadding(
            0, StatusBarUtil.getStatusBarHeight(activity!!), 0, 0
        )
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCompetitiveComponent.builder().appComponent(appComponent)
            .competitiveModule(CompetitiveModule(this))
            .build().inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_competitive

    override fun initData(savedInstanceState: Bundle?) {
        // Tapping the toolbar posts a Message with what = 2 on the default EventBus, and the
        // subscribers decide what happens.
        requireView().findViewById<RelativeLayout>(R.id.toolbar).setOnClickListener {
            val message = Message()
            message.what = 2
            EventBus.getDefault().post(message)
        }

        val myWebView = requireView().findViewById<BaseWebView>(R.id.myWebView)
        myWebView.initWebView(activity!!.window)
        // Kept in a field so onDestroy can reach the web view without looking it up in the view
        // tree again.
        webView = myWebView

        // If mPresenter was not injected, the safe call skips the request and setData is never
        // reached.
        mPresenter?.queryLonelyPageSingle(9)
    }

    override fun onLazyLoad() {

    }

    override fun setData(netListExt: NetListExt<LonelyPageSingleEntity>) {
        val list = netListExt.result
        // A null or empty result returns early and leaves whatever the web view already shows.
        if (list == null || list.isEmpty())
            return

        // Only the first entry is used, and a null URL is turned into an empty string before
        // loading.
        requireView().findViewById<BaseWebView>(R.id.myWebView).loadUrl(
            list[0].single_content_url ?: ""
        )
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<BaseWebView>(R.id.myWebView).onPause()
    }

    override fun onDestroy() {
        try {
            // The !! throws if initData never ran; the empty catch swallows that, along with any
            // failure in the steps below.
            val myWebView = webView!!
            val parent = myWebView.parent as ViewGroup
            // Removing it from its parent takes it out of the layout before loading is stopped and
            // its state is cleared.
            parent.removeView(myWebView)
            myWebView.stopLoading()
            val webSettings = myWebView.settings
            webSettings.javaScriptEnabled = false
            myWebView.clearHistory()
            myWebView.clearView()
            myWebView.removeAllViews()
        } catch (e: Exception) {
        }
        // Cleared outside the try, so the reference is dropped even when a cleanup step threw.
        webView = null
        super.onDestroy()
    }
}
