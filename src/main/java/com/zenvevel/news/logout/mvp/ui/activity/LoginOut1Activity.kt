/*
 * First logout screen. It shows a notice page in a WebView, links to the agreement page, and only
 * moves on to LoginOut2Activity once the agreement box is ticked. Dagger injects the presenter in
 * setupActivityComponent, initData wires the buttons and WebView, and onDestroy dismantles the
 * WebView before the activity goes away.
 */
package com.zenvevel.news.logout.mvp.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.news.R
import com.zenvevel.news.logout.di.component.DaggerLoginOut1Component
import com.zenvevel.news.logout.di.module.LoginOut1Module
import com.zenvevel.news.logout.mvp.contract.LoginOut1Contract
import com.zenvevel.news.logout.mvp.presenter.LoginOut1Presenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_login_out1.*

class LoginOut1Activity : IBaseActivity<LoginOut1Presenter>(), LoginOut1Contract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginOut1Component
            .builder()
            .appComponent(appComponent)
            .loginOut1Module(LoginOut1Module(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_login_out1
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("")

        // Opens the agreement through the web route with title and url extras; the ?. skips
        // navigation when putExtra yields null.
        btnUserXY.setOnClickListener {
            NavigateUtil.newIntent("/web/TBSWebViewActivity")
                .putExtra("title", "注销协议")
                .putExtra("url", "https://news.example/app/html/logout/logout_agreement.html")
                ?.navigation(this)
        }

        webView.settings.useWideViewPort = false
        webView.webViewClient()
        // The toolbar title follows the loaded page's title, falling back to an empty string when
        // the view or its title is null.
        webView.setOnPageFinished { view, url -> toolbar_title.text = view?.title ?: "" }
        // The ticked box is the only way past this step; while it is unchecked, a tap just shows a
        // toast.
        submit.setOnClickListener {
            if (btnCheck.isChecked) {
                launchActivity(LoginOut2Activity::class.java)
            } else {
                ToastUtils.showShort("尚未同意《注销协议》")
            }
        }

        webView.loadUrl("https://news.example/app/html/logout/logout_note.html")
        // Alpha only signals the box state, and the button stays clickable either way. The
        // starting alpha comes from the layout until the box is first toggled.
        btnCheck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                submit.alpha = 1f
            } else {
                submit.alpha = 0.5f
            }
        }
    }

    // A WebView has to be removed from its parent before destroy(), so detaching comes first, and
    // super.onDestroy runs only after the view is torn down.
    override fun onDestroy() {
        // Detach and tear down the WebView so it does not outlive the activity
        val parent = webView.parent
        (parent as ViewGroup).removeView(webView)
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
}
