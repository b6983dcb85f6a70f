/*
 * Hosts the talent-market web page in a BaseWebView and bridges it to native screens. initData
 * configures the view, cancels loads that hit SSL errors, registers an IdentifyJs object under the
 * name "Android" and loads the start page. Event bus messages tagged "web_show_auth" and
 * "refresh_rencai_home" later call into the page or reload it. onDestroyView destroys the view.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.zenvevel.common.base.BaseWebView
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.addUrlFix
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.javascriptinterface.IdentifyJs
import com.zenvevel.news.qw_rencai.di.component.DaggerRenCaiComponent
import com.zenvevel.news.qw_rencai.di.module.RenCaiModule
import com.zenvevel.news.qw_rencai.mvp.contract.RenCaiContract
import com.zenvevel.news.qw_rencai.mvp.presenter.RenCaiPresenter
import com.zenvevel.news.qw_rencai.mvp.ui.activity.RecCaiWebActivity
import com.zenvevel.news.util.MyPermissionUtil
import com.blankj.utilcode.util.ThreadUtils
import com.jess.arms.di.component.AppComponent
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.simple.eventbus.Subscriber

class RenCaiFragment : IBaseFragment<RenCaiPresenter>(), RenCaiContract.View {

    companion object {
        fun newInstance() = RenCaiFragment()
    }

    /**
     * Asks the page to run isShowIdentityTip(1). The callback only logs and ignores the value the
     * script returns.
     */
    @Subscriber(tag = "web_show_auth")
    private fun setWebAuth(any: Any) {
        (requireView().findViewById(R.id.webView) as BaseWebView?)?.evaluateJavascript("isShowIdentityTip(1)", {
            //此处为 js 返回的结果
            AppLog.e("android 调用 js isShowIdentityTip")
        })
    }

    /**
     * Reloads the same start URL that initData loads, so the page goes back to its home route.
     */
    @Subscriber(tag = "refresh_rencai_home")
    private fun refresh(any: Any) {
        (requireView().findViewById(R.id.webView) as BaseWebView?)?.loadUrl(addUrlFix("/html/hrm/index.html#/pages/TalentMarket/TalentMarket?isAppClick=1&", requireContext()))
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerRenCaiComponent.builder()
                .appComponent(appComponent)
                .renCaiModule(RenCaiModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.news_qw_fragment_ren_cai

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData(savedInstanceState: Bundle?) {
        (requireView().findViewById(R.id.webView) as BaseWebView).initWebView(requireActivity().window, false)
        (requireView().findViewById<BaseWebView>(R.id.webView)).webViewClient = object : WebViewClient() {

            // Cancelling the handler aborts loading any page whose certificate fails. This client
            // is assigned after initWebView, so it is the one in effect for this view.
            override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
                sslErrorHandler?.cancel()
            }
        }

        (requireView().findViewById<BaseWebView>(R.id.webView)).addJavascriptInterface(IdentifyJs(requireContext(), {
            // The first IdentifyJs callback receives a route fragment from the page. When
            // MyPermissionUtil.isNotLand is true, the user is sent to Constans.landPage instead of
            // the route.
            if (MyPermissionUtil.isNotLand(requireContext())) {
                NavigateUtil.navigation(requireContext(), Constans.landPage)
            } else {
                // The route is appended after "#" in the hrm page path, and "&isAppClick=1" is
                // added after addUrlFix. For example, "/pages/x?id=1" becomes
                // addUrlFix("/html/hrm/index.html#/pages/x?id=1", context, 0) followed by
                // "&isAppClick=1".
                val intent: Intent = RecCaiWebActivity.newIntent(requireContext(), "我的找活", addUrlFix("/html/hrm/index.html#${it}", requireContext(), 0) + "&isAppClick=1", true)
                launchActivity(intent)
            }
        }, { authType, url ->
            when (authType) {
                -2 -> {
                    // JavaScript bridge calls arrive off the main thread, so navigation and
                    // dialogs are posted to the UI thread. authType -2 opens the grade route. -3
                    // shows the dialog only when url is non-null. Any other value does nothing.
                    ThreadUtils.runOnUiThread {
                        NavigateUtil.newIntent("/msg/GradeActivity").navigation()
                    }
                }
                -3 -> {
                    url?.run {
                        ThreadUtils.runOnUiThread {
                            DialogUtil.showKfDialog(requireContext(), this)
                        }
                    }
                }
            }
        }), "Android")

        // Clearing history before the first load leaves the view's back list empty when the start
        // page appears.
        requireView().findViewById<BaseWebView>(R.id.webView).run {
            clearHistory()
        }

        (requireView().findViewById(R.id.webView) as BaseWebView?)?.loadUrl(addUrlFix("/html/hrm/index.html#/pages/TalentMarket/TalentMarket?isAppClick=1&", requireContext()))
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Left empty because initData already loads the page.
     */
    override fun onLazyLoad() {

    }

    /**
     * The web view is destroyed before super.onDestroyView, while the fragment's view is still
     * reachable through requireView.
     */
    override fun onDestroyView() {
        (requireView().findViewById(R.id.webView) as BaseWebView?)?.destroy()
        super.onDestroyView()
    }
}
