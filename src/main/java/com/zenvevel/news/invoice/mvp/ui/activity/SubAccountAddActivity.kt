/*
 * Lets the user add a sub account by entering a phone number. Submit clicks are throttled and
 * blank input is rejected with the field's hint as a toast. Otherwise the number is wrapped in an
 * UploadVipBypassR and passed to the presenter. When the presenter reports success through addSuc,
 * a "sub_account_list" event is posted so the list screen reloads, and this screen closes.
 */
package com.zenvevel.news.invoice.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.invoice.UploadVipBypassR
import com.zenvevel.news.invoice.di.component.DaggerSubAccountAddComponent
import com.zenvevel.news.invoice.di.module.SubAccountAddModule
import com.zenvevel.news.invoice.mvp.contract.SubAccountAddContract
import com.zenvevel.news.invoice.mvp.presenter.SubAccountAddPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.news_activity_sub_account_add.*
import org.simple.eventbus.EventBus

/**
 * 添加子账号
 */
class SubAccountAddActivity : IBaseActivity<SubAccountAddPresenter>(), SubAccountAddContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection must run before initData, because the submit handler uses mPresenter.
        DaggerSubAccountAddComponent
                .builder()
                .appComponent(appComponent)
                .subAccountAddModule(SubAccountAddModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_sub_account_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("添加子账号")

        // throttleFirst lets only the first click in each 500 ms window through, so a double tap
        // does not send two add requests.
        RxView.clicks(btnSubmit)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                Consumer {
                    // Null, empty or whitespace-only input shows the field's hint as a toast and
                    // returns without calling the presenter.
                    if (tvTel.text == null || tvTel.text.isNullOrBlank()) {
                        ToastUtil.show(baseContext, tvTel.hint)
                        return@Consumer
                    }

                    // If mPresenter is null, the safe call skips the request silently.
                    mPresenter?.add(UploadVipBypassR(tvTel.text.toString()))
                }
                ,
                Consumer {
                    it.printStackTrace()
                }
            )

    }

    override fun addSuc() {
        // The tag matches the @Subscriber in SubAccountListActivity, which ignores the value 1 and
        // only forces a list refresh.
        EventBus.getDefault().post(1, "sub_account_list")
        finish()
    }

    override fun useStatusBarDarkFont() = true

}
