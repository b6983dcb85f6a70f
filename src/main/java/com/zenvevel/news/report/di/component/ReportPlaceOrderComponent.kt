/*
 * Dagger component under ActivityScope that layers ReportPlaceOrderModule on AppComponent and
 * fills a ReportPlaceOrderActivity's injected fields when inject is called.
 */
package com.zenvevel.news.report.di.component

import com.zenvevel.news.report.di.module.ReportPlaceOrderModule
import com.zenvevel.news.report.mvp.ui.activity.ReportPlaceOrderActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ReportPlaceOrderModule::class])
interface ReportPlaceOrderComponent {
    fun inject(activity: ReportPlaceOrderActivity)
}
