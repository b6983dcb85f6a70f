/*
 * Shows the more-apps page. setupActivityComponent builds the Dagger component that injects the
 * presenter with this activity as its view, initView supplies the layout, and initData only sets
 * the title.
 */
package com.zenvevel.news.proinfo.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.news.R
import com.zenvevel.news.proinfo.di.component.DaggerMoreAppComponent
import com.zenvevel.news.proinfo.di.module.MoreAppModule
import com.zenvevel.news.proinfo.mvp.contract.MoreAppContract
import com.zenvevel.news.proinfo.mvp.presenter.MoreAppPresenter
import com.jess.arms.di.component.AppComponent

/**
 * The "更多应用" page that list rows other than projects open.
 */
class MoreAppActivity : IBaseActivity<MoreAppPresenter>(), MoreAppContract.View {

    companion object {
        /**
         * The intent carries no extras, because the page reads no input.
         */
        fun newIntent(context: Context): Intent = Intent(context, MoreAppActivity::class.java)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMoreAppComponent
            .builder()
            .appComponent(appComponent)
            .moreAppModule(MoreAppModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_more_app

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.news_more_app)
    }
}
