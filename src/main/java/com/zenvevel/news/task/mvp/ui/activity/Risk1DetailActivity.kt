/*
 * Shows the details of one record chosen by an "id" extra. initData passes the id to the
 * presenter's queryDetail. The presenter's result arrives in setDetail, which writes six fields
 * into six text views. When no detail can be requested, the activity shows a toast and closes.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerRisk1DetailComponent
import com.zenvevel.news.task.di.module.Risk1DetailModule
import com.zenvevel.news.task.entity.Risk1DetailE
import com.zenvevel.news.task.mvp.contract.Risk1DetailContract
import com.zenvevel.news.task.mvp.presenter.Risk1DetailPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_risk1_detail.*

class Risk1DetailActivity : IBaseActivity<Risk1DetailPresenter>(), Risk1DetailContract.View {

    companion object {
        /**
         * The id is the only extra, and initData reads it back under the same key.
         */
        fun newIntent(activity: Activity, id: String) = Intent(activity, Risk1DetailActivity::class.java).apply {
            putExtra("id", id)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRisk1DetailComponent
            .builder()
            .appComponent(appComponent)
            .risk1DetailModule(Risk1DetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_risk1_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("行政处罚")

        // The elvis branch runs whenever this let block yields null. That happens when the "id"
        // extra is absent, and also when mPresenter is null, because the safe call then returns
        // null.
        intent.getStringExtra("id")?.let { it ->
            mPresenter?.queryDetail(it)
        } ?: let {
            ToastUtil.show(this, "暂无数据")
            // Closes the screen, because no request was made to fill it.
            finish()
        }

    }

    override fun setDetail(data: Risk1DetailE) {
        // Each field goes through ifBlankTo with its default argument before it is shown. Fields
        // map to views by position: penalty_basis goes to risk1Text1, and so on through
        // penalty_reason to risk1Text6.
        risk1Text1.text = data.penalty_basis.ifBlankTo()
        risk1Text2.text = data.penalty_num.ifBlankTo()
        risk1Text3.text = data.penalty.ifBlankTo()
        risk1Text4.text = data.penalty_date.ifBlankTo()
        risk1Text5.text = data.penalty_opentime.ifBlankTo()
        risk1Text6.text = data.penalty_reason.ifBlankTo()
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
