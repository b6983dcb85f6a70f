/*
 * Shows one of two project detail pages for an id, chosen by `pos`. Page 0 requests project info
 * and renders it in a `WebView`; page 1 requests a snapshot image, and tapping it opens a photo
 * browser. `onLazyLoad` reads the arguments from `newInstance` and calls the presenter, which
 * answers through `setProjectInfo` or `setProjectSnapshot`. A new `WebView` is built for each info
 * response and torn down in `onDestroy`.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.safe
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.comm.view.ScrollWebView
import com.zenvevel.news.main.mvp.ui.activity.PhotoBrowserActivity
import com.zenvevel.news.task.di.component.DaggerZidBidComponent
import com.zenvevel.news.task.di.module.ZidBidModule
import com.zenvevel.news.task.entity.UrlE
import com.zenvevel.news.task.entity.WebInfoE
import com.zenvevel.news.task.mvp.contract.ZidBidContract
import com.zenvevel.news.task.mvp.presenter.ZidBidPresenter
import com.jess.arms.di.component.AppComponent

class ZidBidFragment : IBaseFragment<ZidBidPresenter>(), ZidBidContract.View {

    /**
     * 0 selects the web page and 1 the snapshot; any other value requests nothing.
     */
    private var pos = 0 //页面
    private var webView: ScrollWebView? = null
    private var id = ""

    companion object {
        /**
         * `pos` defaults to the web page when only the id is given.
         */
        fun newInstance(pos: Int = 0, id: String) =
                ZidBidFragment().apply {
                    arguments = Bundle().apply {
                        putInt("pos", pos)
                        putString("id", id)
                    }
                }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerZidBidComponent
                .builder()
                .appComponent(appComponent)
                .zidBidModule(ZidBidModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_zid_bid
    }

    override fun onLazyLoad() {
        initPage()
    }

    private fun initPage() {
        pos = arguments?.getInt("pos") ?: 0
        id = arguments?.getString("id") ?: ""
        when (pos) {
            0 -> {
                // Both requests pass "1" as their first argument, together with the id.
                mPresenter?.getProjectInfo("1", id)
            }

            1 -> {
                // Only the snapshot page makes the image view visible.
                view!!.findViewById<ImageView>(R.id.iv_snapshot).visible()
                mPresenter?.getProjectSnapshot("1", id)
            }
        }
    }

    /**
     * Empties the container before adding, so repeated `setProjectInfo` calls leave only the
     * newest `WebView` on screen; it is built on the application context.
     */
    private fun initWebView() {
        view!!.findViewById<FrameLayout>(R.id.frameLayout)?.removeAllViews()
        webView = ScrollWebView(mContext.applicationContext).apply {
            webViewClient2()
        }
        view!!.findViewById<FrameLayout>(R.id.frameLayout)?.addView(webView)
    }

    override fun onResume() {
        super.onResume()
        // Null on the snapshot page or before any info has arrived, so the call is skipped there.
        webView?.onResume()
    }


    override fun initData(savedInstanceState: Bundle?) {

    }


    override fun onDestroy() {
        // The `WebView` is released before the fragment's own teardown.
        clearWebView()
        super.onDestroy()
    }

    private fun clearWebView() {
        webView?.apply {
            (parent as ViewGroup).removeView(this)
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()
            destroy()
        }
    }

    override fun setProjectInfo(data: WebInfoE) {
        initWebView()
        // "html" renders the markup string with no base URL, "file" loads the bundled asset page,
        // and any other type leaves the new view empty.
        when (data.type) {
            "html" -> {
                webView?.loadDataWithBaseURL(null, data.info.ifBlankTo(), "text/html; charset=UTF-8", null, null)
            }
            "file" -> {
                webView?.loadUrl("file:///android_asset/pdf.html?" + (data.filePath ?: ""))
            }
        }
    }

    override fun setProjectSnapshot(data: UrlE) {
        GlideUtil.display(mContext, data.url.ifBlankTo(""), view!!.findViewById(R.id.iv_snapshot))
        view!!.findViewById<ImageView>(R.id.iv_snapshot).setOnClickListener {
            // The single URL is wrapped in an array and passed with the activity to `safe`, whose
            // block launches the photo browser.
            safe(activity, arrayOf(data.url.ifBlankTo(""))) { ac, urlList ->
                launchActivity(PhotoBrowserActivity.newIntent(ac, urlList))
            }
        }
    }
}
