/*
 * Dagger component under ActivityScope that layers EachReportModule on AppComponent and fills an
 * EachReportActivity's injected fields when inject is called.
 */
package com.zenvevel.news.report.di.component

import com.zenvevel.news.report.di.module.EachReportModule
import com.zenvevel.news.report.mvp.ui.activity.EachReportActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [EachReportModule::class])
interface EachReportComponent {
    fun inject(activity: EachReportActivity)
}
