/*
 * Dagger component under ActivityScope that layers SearchReportModule on AppComponent and fills a
 * SearchReportActivity's injected fields when inject is called.
 */
package com.zenvevel.news.report.di.component

import com.zenvevel.news.report.di.module.SearchReportModule
import com.zenvevel.news.report.mvp.ui.activity.SearchReportActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SearchReportModule::class])
interface SearchReportComponent {
    fun inject(activity: SearchReportActivity)
}
