/*
 * Dagger component under ActivityScope that layers ResearchReportDetailModule on AppComponent and
 * fills a ResearchReportDetailActivity's injected fields when inject is called.
 */
package com.zenvevel.news.report.di.component

import com.zenvevel.news.report.di.module.ResearchReportDetailModule
import com.zenvevel.news.report.mvp.ui.activity.ResearchReportDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ResearchReportDetailModule::class])
interface ResearchReportDetailComponent {
    fun inject(activity: ResearchReportDetailActivity)
}
