/*
 * About-us screen with no logic beyond wiring. The presenter is built and injected through the
 * generated Dagger component, then the screen shows a fixed layout under a localized title.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.news.R
import com.zenvevel.news.personalcenter.di.component.DaggerAboutUsComponent
import com.zenvevel.news.personalcenter.di.module.AboutUsModule
import com.zenvevel.news.personalcenter.mvp.contract.AboutUsContract
import com.zenvevel.news.personalcenter.mvp.presenter.AboutUsPresenter
import com.jess.arms.di.component.AppComponent

class AboutUsActivity : IBaseActivity<AboutUsPresenter>(), AboutUsContract.View {

    /**
     * Builds the component from the app-wide component and a module holding this view, then
     * injects the presenter into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAboutUsComponent
            .builder()
            .appComponent(appComponent)
            .aboutUsModule(AboutUsModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns a layout resource id instead of inflating a view itself.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_about_us
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The title comes from a string resource, so it follows the device locale.
        setTitle(getString(R.string.news_about_us))

    }

}
