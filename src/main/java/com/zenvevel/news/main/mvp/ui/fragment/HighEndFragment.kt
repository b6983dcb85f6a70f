/*
 * Shows a single page in a web view. After Dagger injection supplies the presenter, initData
 * prepares the web view and calls queryLonelyPageSingle(8), and the reply arrives in setData,
 * which loads the first entry's URL. The web view pauses with the fragment and is detached and
 * cleared when the view is destroyed.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.LonelyPageSingleEntity
import com.zenvevel.news.main.di.component.DaggerHighEndComponent
import com.zenvevel.news.main.di.module.HighEndModule
import com.zenvevel.news.main.mvp.contract.HighEndContract
import com.zenvevel.news.main.mvp.presenter.HighEndPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_high_end.view.*
import org.apache.commons.lang3.StringEscapeUtils
import org.simple.eventbus.EventBus

class HighEndFragment : IBaseFragment<HighEndPresenter>(), HighEndContract.View {

    companion object {
        fun newInstance(): HighEndFragment {
            return HighEndFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Leave room for the status bar above the content
        this.view!!.findViewById<LinearLayout>(R.id.rootView)
            .setPadding(0, StatusBarUtil.getStatusBarHeight(activity!!), 0, 0)
    }

    /**
     * Builds the Dagger graph with a module wrapping this view and injects into this fragment. If
     * injection has not run, mPresenter stays null and the request in initData is skipped.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHighEndComponent.builder()
            .appComponent(appComponent)
            .highEndModule(HighEndModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_high_end
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Posts a Message with what = 2 on the default EventBus, and the subscriber that handles
        // that code decides what happens.
        view!!.toolbar.setOnClickListener {
            val msg = Message()
            msg.what = 2
            EventBus.getDefault().post(msg)
        }
        // let does not guard against a null activity here, because it!! throws if the fragment is
        // detached.
        activity.let {
            view!!.myWebView.initWebView(it!!.getWindow())
        }
        mPresenter?.queryLonelyPageSingle(8)
    }

    override fun setData(netListExt: NetListExt<LonelyPageSingleEntity>) {
        val list = netListExt.result
        if (list.isNullOrEmpty()) {
            return
        }
        view!!.myWebView.loadUrl(StringEscapeUtils.unescapeJava(netListExt.result!![0].single_content_url))
    }

    override fun onLazyLoad() {

    }

    override fun onPause() {
        super.onPause()
        view!!.myWebView.onPause()
    }

    /**
     * Detaches the web view from its parent first, then stops and clears it. Any exception is
     * swallowed so that super.onDestroyView still runs.
     */
    override fun onDestroyView() {
        try {
            (view!!.myWebView.parent as ViewGroup).removeView(view!!.myWebView)
            view!!.myWebView.stopLoading()
            view!!.myWebView.settings.javaScriptEnabled = false
            view!!.myWebView.clearHistory()
            view!!.myWebView.clearView()
            view!!.myWebView.removeAllViews()
        } catch (e: Exception) {

        }
        super.onDestroyView()
    }

}
