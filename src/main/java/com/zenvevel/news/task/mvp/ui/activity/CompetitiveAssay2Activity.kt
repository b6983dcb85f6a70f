/*
 * Shows two tabs bound to a ViewPager2, each page built by CompetitiveAssayActivity.newInstance
 * with its own index. setupActivityComponent injects the presenter first, then initData pairs the
 * tab titles with their pages.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerCompetitiveAssay2Component
import com.zenvevel.news.task.di.module.CompetitiveAssay2Module
import com.zenvevel.news.task.mvp.contract.CompetitiveAssay2Contract
import com.zenvevel.news.task.mvp.presenter.CompetitiveAssay2Presenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_competitive_assay2.*

class CompetitiveAssay2Activity : IBaseActivity<CompetitiveAssay2Presenter>(), CompetitiveAssay2Contract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCompetitiveAssay2Component
                .builder()
                .appComponent(appComponent)
                .competitiveAssay2Module(CompetitiveAssay2Module(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_competitive_assay2

    override fun initData(savedInstanceState: Bundle?) {
        // Titles and pages are matched by position, so index 0 sits under the first title and
        // index 1 under the second; both lists must keep the same length and order.
        tabLayout.attachViewPager2(viewPager, mutableListOf("施工专项分析", "设计专项分析"), mutableListOf(CompetitiveAssayActivity.newInstance(0), CompetitiveAssayActivity.newInstance(1)),this)
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
