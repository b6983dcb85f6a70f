/*
 * Runs the account-cancellation screen. A web view loads a reminder page, and that page's title
 * becomes the toolbar title. A checkbox must be ticked before submit opens a confirmation dialog,
 * which asks the presenter to log off with the stored account id. When the presenter calls back
 * logOffSuccess, the stored user keys are cleared, every open activity is closed and MainActivity
 * is started. mPresenter is filled by the injection in setupActivityComponent, and if it is null
 * the confirm callback does nothing.
 */
package com.zenvevel.news.logout.mvp.ui.activity

import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.setToSelectIndex
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.comm.view.ScrollWebView
import com.zenvevel.news.entity.LogOffBody
import com.zenvevel.news.logout.di.component.DaggerLoginOut3Component
import com.zenvevel.news.logout.di.module.LoginOut3Module
import com.zenvevel.news.logout.mvp.contract.LoginOut3Contract
import com.zenvevel.news.logout.mvp.presenter.LoginOut3Presenter
import com.zenvevel.news.main.mvp.ui.activity.MainActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_login_out3.*

class LoginOut3Activity : IBaseActivity<LoginOut3Presenter>(), LoginOut3Contract.View {

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    // Builds the Dagger graph from the app-wide component plus a module that wraps this activity
    // as the contract view, then injects this activity's fields, including mPresenter.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginOut3Component.builder()
            .appComponent(appComponent)
            .loginOut3Module(LoginOut3Module(this))
            .build()
            .inject(this)
    }

    // Returns the layout resource for this screen, whose views are reached through the synthetic
    // imports and findViewById below.
    override fun initView(savedInstanceState: Bundle?) =
        R.layout.news_activity_login_out3

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("")

        btnUserXY.setOnClickListener {
            NavigateUtil
                .newIntent("/web/TBSWebViewActivity")
                .putExtra("title", "注销协议")
                .putExtra("url", "https://news.example/html/logout/logout_agreement.html")
                ?.navigation(this@LoginOut3Activity)
        }

        // Turns wide-viewport layout off, so the page is laid out at the web view's own width
        // rather than a desktop-like width.
        findViewById<ScrollWebView>(R.id.webView).settings.useWideViewPort = false

        webView.webViewClient()
        // Sets the toolbar title from the loaded page's title, and falls back to an empty string
        // when the view or its title is null.
        webView.setOnPageFinished { view, url ->
            toolbar_title.text = view?.title ?: ""
        }
        tvCancel.setOnClickListener {
            // Selects index 3 through setToSelectIndex before routing to the home activity.
            setToSelectIndex(3)
            NavigateUtil.newIntent("/app/HomeActivity").navigation()
        }

        /**********注销******/
        submit.setOnClickListener {
            val cb = findViewById<CheckBox>(R.id.btnCheck)
            // The checkbox state is read again at click time, so this check alone decides whether
            // cancellation proceeds, whatever alpha the button has.
            if (cb.isChecked) {
                DialogUtil.showLoginOutDialog(this@LoginOut3Activity,null)
                {
                    // Reads the account id from shared preferences at confirm time, not when the
                    // screen opens.
                    val accountId = DataHelper.getIntergerSF(baseContext, "accountId")
                    mPresenter?.logOff(
                        LogOffBody(
                            accountId
                        )
                    )

                }
            } else {
                // When the checkbox is unticked, only a short toast is shown and no request is
                // made.
                ToastUtils.showShort("尚未同意《注销协议》")

            }
        }


        // Loads the reminder page after the client and the page-finished callback are set, so the
        // title update applies to this load.
        webView.loadUrl("https://news.example/html/logout/logout_remind.html")

        // Only changes how the button looks: 1f when ticked, 0.5f when not. The listener fires
        // only on changes, so the starting alpha comes from the layout.
        findViewById<CheckBox>(R.id.btnCheck).setOnCheckedChangeListener { buttonView, isChecked ->
            findViewById<TextView>(R.id.submit).alpha = if (isChecked) 1f else 0.5f
        }
    }

    override fun logOffSuccess() {
        ToastUtil.show(baseContext,"已成功注销账户")
        // Credential keys are removed only when remember_login is not 1; when it equals 1, the
        // account and password entries are kept.
        if (DataHelper.getIntergerSF(this, "remember_login") != 1) {
            DataHelper.removeSF(this, "remember_login")
            DataHelper.removeSF(this, "account")
            DataHelper.removeSF(this, "UserId")
            DataHelper.removeSF(this, "userName")
            DataHelper.removeSF(this, "user")
            DataHelper.removeSF(this, "password")
            DataHelper.removeSF(this, "PasswordT")
        }
        // These keys are removed on every successful log-off, so UserId and user are cleared
        // whichever branch ran above.
        DataHelper.removeSF(this, "phone_num")
        DataHelper.removeSF(this, "accountId")
        DataHelper.removeSF(this, "UserId")
        DataHelper.removeSF(this, "user")
        // Closes every activity that AppManager tracks before starting MainActivity, so the new
        // main screen is the only one left.
        AppManager.getAppManager().killAll()
        launchActivity(MainActivity::class.java)

    }

}
