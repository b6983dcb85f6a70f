/*
 * Shows a mandatory notice that the user must acknowledge before returning to the app. initData
 * asks the presenter for the notice, and setNotify puts its title and HTML body on screen. A
 * five-second countdown keeps the button inactive. When it ends, tapping closes every activity
 * held by AppManager and opens the home page. Back is ignored, and onDestroy releases the timer
 * and the click subscription.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseWebView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.setBgTint
import com.zenvevel.common.view.di.component.DaggerRiskLoginComponent
import com.zenvevel.common.view.di.module.RiskLoginModule
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.zenvevel.common.view.mvp.contract.RiskLoginContract
import com.zenvevel.common.view.mvp.presenter.RiskLoginPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_risk_login.*
import java.util.concurrent.TimeUnit

class RiskLoginActivity : IBaseActivity<RiskLoginPresenter>(), RiskLoginContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the screen's component with this activity passed to RiskLoginModule, then injects
        // into it.
        DaggerRiskLoginComponent
            .builder()
            .appComponent(appComponent)
            .riskLoginModule(RiskLoginModule(this))
            .build()
            .inject(this)
    }

    override fun useStatusBarDarkFont(): Boolean = true

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_risk_login

    override fun initData(savedInstanceState: Bundle?) {
        // The safe call skips the query when no presenter was injected.
        mPresenter?.queryNotify()

        // Runs 5000 ms with a tick each second. A tick at 3800 ms left shows 3s, because the
        // division truncates.
        countDownTimer = object : CountDownTimer(5000L, 1000L) {
            override fun onFinish() {
                submit.setBgTint(ContextCompat.getColor(this@RiskLoginActivity, R.color.color_main_blue))
                submit.text = "我已知晓"
                // Clicks are subscribed only in onFinish, so the button does nothing during the
                // countdown. throttleFirst drops repeat taps within 500 ms of the first.
                clickDisposable = RxView.clicks(submit).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // All activities are closed before navigating, so the home page is not
                        // stacked on top of this screen.
                        AppManager.getAppManager().killAll()
                        NavigateUtil.navigation(this@RiskLoginActivity, Constans.homePage)
                    }, { it.printStackTrace() })
            }

            override fun onTick(millisUntilFinished: Long) {
                submit.text = "我已知晓(" + (millisUntilFinished / 1000) + "s)"
            }
        }.start()
    }

    override fun setNotify(data: NotifyAnnounceE?) {
        // A null notice leaves the title and web view untouched.
        if (data == null) return
        tvTitle.text = data.announce_title
        webView.initWebView(window)
        webView.settings.apply {
            useWideViewPort = false
        }
        // The body is loaded as inline HTML with no base URL, using "-" as the value given to
        // ifBlankTo.
        webView.loadDataWithBaseURL(null, data.announce.ifBlankTo("-"), "text/html; charset=UTF-8", null, null)
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    /**
     * Kept so onDestroy can cancel it, otherwise onFinish could reach views of a destroyed
     * activity.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Null until the countdown finishes.
     */
    private var clickDisposable: Disposable? = null

    override fun onDestroy() {
        // Both calls are safe calls, because onDestroy can run before initData assigned either
        // field.
        countDownTimer?.cancel()
        clickDisposable?.dispose()
        super.onDestroy()
    }

}
