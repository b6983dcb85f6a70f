/*
 * Declares a detail screen that builds its Dagger component with itself as the contract view,
 * which injects the presenter, and inflates news_activity_enterprise_detail. initData is empty, so
 * the screen reads no Intent extras and starts no load. It shows only what the layout itself
 * contains.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerEnterpriseDetailComponent
import com.zenvevel.news.task.di.module.EnterpriseDetailModule
import com.zenvevel.news.task.mvp.contract.EnterpriseDetailContract
import com.zenvevel.news.task.mvp.presenter.EnterpriseDetailPresenter
import com.jess.arms.di.component.AppComponent

class EnterpriseDetailActivity : IBaseActivity<EnterpriseDetailPresenter>(),
    EnterpriseDetailContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEnterpriseDetailComponent.builder()
            .appComponent(appComponent)
            .enterpriseDetailModule(EnterpriseDetailModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_enterprise_detail

    override fun initData(savedInstanceState: Bundle?) {
    }
}
