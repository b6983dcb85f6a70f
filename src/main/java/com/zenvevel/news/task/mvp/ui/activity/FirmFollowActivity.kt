/*
 * Hosts a single CompaniesFocusFragment in an activity titled 企业情报. Dagger injection runs in
 * setupActivityComponent, initView supplies the layout, and initData creates the fragment and adds
 * it to R.id.container only on a fresh start.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.news.R
import com.zenvevel.news.personalcenter.mvp.ui.fragment.CompaniesFocusFragment
import com.zenvevel.news.task.di.component.DaggerFirmFollowComponent
import com.zenvevel.news.task.di.module.FirmFollowModule
import com.zenvevel.news.task.mvp.contract.FirmFollowContract
import com.zenvevel.news.task.mvp.presenter.FirmFollowPresenter
import com.jess.arms.di.component.AppComponent

/**
 * 企业情报
 */
class FirmFollowActivity : IBaseActivity<FirmFollowPresenter>(), FirmFollowContract.View {
    companion object {
        /**
         * Builds an explicit intent with no extras; callers launch it themselves.
         */
        fun newIntent(activity: Activity): Intent {
            return Intent(activity, FirmFollowActivity::class.java)
        }
    }

    /**
     * Set anew in initData on every creation, but only on a fresh start is this instance added to
     * the container.
     */
    private lateinit var companiesFocusFragment: CompaniesFocusFragment

    override fun setUmPageName() = "企业情报"
    override fun useFragment() = true
    override fun useStatusBarDarkFont() = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFirmFollowComponent
            .builder()
            .appComponent(appComponent)
            .firmFollowModule(FirmFollowModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_firm_follow
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("企业情报")
        companiesFocusFragment= CompaniesFocusFragment.newInstance()
        // Skipped when state is restored, because the fragment manager re-adds the previously
        // committed fragment itself, and adding again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.container,companiesFocusFragment).commit()


    }
}
