/*
 * A deprecated details screen that only wires its presenter through Dagger and supplies a layout.
 * Its data setup does nothing.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerPerformanceDetailsComponent
import com.zenvevel.news.task.di.module.PerformanceDetailsModule
import com.zenvevel.news.task.mvp.contract.PerformanceDetailsContract
import com.zenvevel.news.task.mvp.presenter.PerformanceDetailsPresenter
import com.jess.arms.di.component.AppComponent

/**
 * 履职详情
 */
@Deprecated("无用")
class PerformanceDetailsActivity : IBaseActivity<PerformanceDetailsPresenter>(), PerformanceDetailsContract.View {

    /**
     * Builds the component from the app component and a module holding this view, then injects the
     * presenter into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPerformanceDetailsComponent
                .builder()
                .appComponent(appComponent)
                .performanceDetailsModule(PerformanceDetailsModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout resource id for the base class to use rather than inflating the layout
     * here.
     */
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_performance_details

    /**
     * No data is loaded, so the screen shows only its static layout.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }
}
