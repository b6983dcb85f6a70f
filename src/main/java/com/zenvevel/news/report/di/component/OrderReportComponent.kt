/*
 * Dagger component under FragmentScope that layers OrderReportModule on AppComponent and fills an
 * OrderReportActivity's injected fields when inject is called.
 */
package com.zenvevel.news.report.di.component

import com.zenvevel.news.report.di.module.OrderReportModule
import com.zenvevel.news.report.mvp.ui.activity.OrderReportActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [OrderReportModule::class])
interface OrderReportComponent {
    fun inject(activity: OrderReportActivity)
}
