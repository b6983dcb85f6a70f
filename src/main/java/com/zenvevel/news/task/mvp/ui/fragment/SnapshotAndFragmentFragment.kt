/*
 * Shows a single snapshot as either a web page or a tappable image, chosen by the pos argument.
 * newInstance stores pos and url in the arguments. The page is built only in onLazyLoad, through
 * initPage, and onDestroyView detaches and destroys the WebView.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle
import android.view.ViewGroup

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.safe
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.comm.view.ScrollWebView
import com.zenvevel.news.main.mvp.ui.activity.PhotoBrowserActivity
import com.zenvevel.news.task.di.component.DaggerSnapshotAndFragmentComponent
import com.zenvevel.news.task.di.module.SnapshotAndFragmentModule
import com.zenvevel.news.task.mvp.contract.SnapshotAndFragmentContract
import com.zenvevel.news.task.mvp.presenter.SnapshotAndFragmentPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_snapshot_and.*

//快照Fragment
class SnapshotAndFragmentFragment : IBaseFragment<SnapshotAndFragmentPresenter>(), SnapshotAndFragmentContract.View {

   // 0 selects the web page and 1 the image; set from the arguments in initPage.
   private var pos = 0

    companion object {
        /**
         * pos defaults to 0, the web-page mode.
         */
        fun newInstance(pos : Int = 0,url : String): SnapshotAndFragmentFragment {
            val bundle = Bundle()
            bundle.putInt("pos" , pos)
            bundle.putString("url" , url)
            val fragment = SnapshotAndFragmentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSnapshotAndFragmentComponent
            .builder()
            .appComponent(appComponent)
            .snapshotAndFragmentModule(SnapshotAndFragmentModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_snapshot_and

    private var url = ""

    private fun initPage() {
        // A missing bundle falls back to web mode with an empty url.
        pos = arguments?.getInt("pos") ?: 0
        url = arguments?.getString("url") ?: ""
        // Any pos other than 0 or 1 leaves both views as they are and loads nothing.
        when(pos) {
            0 -> {
                // 快照---网页
                initWebView()
                webView.visible()
                webView.loadUrl(url)
            }
            1 -> {
                // 快照---图片
                iv_snapshot.visible()
                // Loads the image into iv_snapshot from the same url string.
                GlideUtil.display(mContext,url.ifBlankTo(""),iv_snapshot)
                iv_snapshot.setOnClickListener {
                    // Wraps the url in a one-element array for the photo browser, which opens only
                    // when safe hands back both the activity and the array.
                    safe(activity, arrayOf("$url".ifBlankTo(""))) { ac, urlList ->
                        launchActivity(PhotoBrowserActivity.newIntent(ac, urlList))
                    }
                }
            }
        }
    }

    private fun initWebView() {
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.webViewClient = android.webkit.WebViewClient()// 设置客户端
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
    }


    override fun onLazyLoad() {
        initPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is first removed from its parent, then stopped, stripped of JavaScript,
        // history and child views, and finally destroyed.
        if (webView != null) {
            (webView.parent as ViewGroup).removeView(webView)
            webView.stopLoading()// 正常的关闭webView
            webView.settings.javaScriptEnabled = false//屏蔽js
            webView.clearHistory()
            webView.clearView()
            //移除子View
            webView.removeAllViews()
            webView.destroy()
        }
    }
}
