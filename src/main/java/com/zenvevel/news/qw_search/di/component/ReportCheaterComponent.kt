/*
 * Dagger component for the report screen, combining AppComponent with ReportCheaterModule under
 * ActivityScope.
 */
package com.zenvevel.news.qw_search.di.component

import com.zenvevel.news.qw_search.di.module.ReportCheaterModule
import com.zenvevel.news.qw_search.mvp.ui.activity.ReportCheaterActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ReportCheaterModule::class])
interface ReportCheaterComponent {
    fun inject(activity: ReportCheaterActivity)
}
