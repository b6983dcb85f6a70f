/*
 * Collects a report about a cheater from the form fields and hands it to the injected presenter,
 * then shows a success dialog that closes the screen. setupActivityComponent injects the presenter
 * through Dagger, and initData wires the submit button. submit validates the fields and builds the
 * request, and the presenter reports success back through addSuc on the View contract. Results
 * from picking images arrive in onActivityResult and go to cheaterPicker, whose data2 is sent with
 * the report.
 */
package com.zenvevel.news.qw_search.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.qw_dialog.CheaterSuc2Dialog
import com.zenvevel.news.qw_search.di.component.DaggerReportCheaterComponent
import com.zenvevel.news.qw_search.di.module.ReportCheaterModule
import com.zenvevel.news.qw_search.mvp.contract.ReportCheaterContract
import com.zenvevel.news.qw_search.mvp.presenter.ReportCheaterPresenter
import com.zenvevel.news.qwcls.ReportCheaterAddR
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_report_cheater.*
import java.util.concurrent.TimeUnit

class ReportCheaterActivity : IBaseActivity<ReportCheaterPresenter>(), ReportCheaterContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReportCheaterComponent.builder().appComponent(appComponent).reportCheaterModule(ReportCheaterModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_report_cheater

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("举报骗子")
        // throttleFirst drops repeat taps within 500 ms, so a quick double tap sends at most one
        // submit in that window.
        RxView.clicks(btnSubmit).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            submit()
        }, { it.printStackTrace() })
    }

    override fun addSuc() {
        val dialog = CheaterSuc2Dialog { finish() }
        dialog.show(supportFragmentManager, "dialog")
    }

    private fun submit() {
        // Only the project name and the person's name are required; phone, money and content are
        // sent as whatever text they hold, even if empty.
        if (tvProjectName.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入项目名称")
            return
        }
        if (tvPerson.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入骗子姓名")
            return
        }
        // mPresenter is nullable, so if injection has not set it this call is skipped without any
        // message to the user.
        mPresenter?.add(ReportCheaterAddR(tvProjectName.text.toString(), tvPerson.text.toString(), tvTel.text.toString(), tvMoney.text.toString(), tvContent.text.toString(), null, cheaterPicker.data2))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are not forwarded, so the picker keeps its current
        // selection.
        if (resultCode == android.app.Activity.RESULT_OK) {
            cheaterPicker.onActivityResult(requestCode, resultCode, data)
        }
    }
}
