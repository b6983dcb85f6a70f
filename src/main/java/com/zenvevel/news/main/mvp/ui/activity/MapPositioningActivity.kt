/*
 * Hosts the map-positioning screen. Its presenter is injected through a Dagger component, and the
 * screen loads no data of its own.
 */
package com.zenvevel.news.main.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerMapPositioningComponent
import com.zenvevel.news.main.di.module.MapPositioningModule
import com.zenvevel.news.main.mvp.contract.MapPositioningContract
import com.zenvevel.news.main.mvp.presenter.MapPositioningPresenter
import com.jess.arms.di.component.AppComponent

class MapPositioningActivity : IBaseActivity<MapPositioningPresenter>(), MapPositioningContract.View {
    /**
     * Builds the component from the app-wide component and a module given this activity as its
     * view, then injects this activity's dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMapPositioningComponent
            .builder()
            .appComponent(appComponent)
            .mapPositioningModule(MapPositioningModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_map_positioning
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
