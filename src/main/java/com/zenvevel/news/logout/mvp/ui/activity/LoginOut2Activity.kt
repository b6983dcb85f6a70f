/*
 * Second logout step: the user must type the phrase held in okText before submit leads to
 * LoginOut3Activity. Submit clicks are throttled and checked against the phrase. A text watcher
 * keeps the button's alpha in step with whether the field matches.
 */
package com.zenvevel.news.logout.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.news.R
import com.zenvevel.news.logout.di.component.DaggerLoginOut2Component
import com.zenvevel.news.logout.di.module.LoginOut2Module
import com.zenvevel.news.logout.mvp.contract.LoginOut2Contract
import com.zenvevel.news.logout.mvp.presenter.LoginOut2Presenter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.news_activity_login_out2.*

class LoginOut2Activity : IBaseActivity<LoginOut2Presenter>(), LoginOut2Contract.View {

    // One value feeds both the on-screen prompt and both comparisons, so changing it changes all
    // three.
    private val okText = "确认注销"

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginOut2Component
                .builder()
                .appComponent(appComponent)
                .loginOut2Module(LoginOut2Module(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_login_out2
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("验证身份")

        title2.text = "请在下方输入“$okText”"
        // throttleFirst passes the first click and drops any others in the next 500 ms, so a
        // double tap opens only one screen.
        RxView.clicks(submit).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The comparison is exact, with no trimming, so "phrase " with a trailing
                    // space fails. A wrong entry clears the field, which also fires
                    // afterTextChanged and dims the button.
                    if (etContent.text.toString() == okText) {
                        launchActivity(LoginOut3Activity::class.java)
                    } else {
                        etContent.setText(Editable.Factory.getInstance().newEditable(""))
                        ToastUtils.showShort("输入错误，请重新填写")
                    }
                }, {
                    it.printStackTrace()
                })

        etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes the string "null", which cannot equal okText, so the
                // button dims.
                if (s.toString() == okText) {
                    submit.alpha = 1f
                } else {
                    submit.alpha = 0.5f
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }
}
