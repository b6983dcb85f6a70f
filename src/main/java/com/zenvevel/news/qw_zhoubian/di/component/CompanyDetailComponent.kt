/*
 * Activity-scoped Dagger graph built from CompanyDetailModule plus the bindings AppComponent
 * exposes; calling inject with a CompanyDetailActivity fills that activity's injected fields from
 * this graph.
 */
package com.zenvevel.news.qw_zhoubian.di.component

import com.zenvevel.news.qw_zhoubian.di.module.CompanyDetailModule
import com.zenvevel.news.qw_zhoubian.mvp.ui.activity.CompanyDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [CompanyDetailModule::class], dependencies = [AppComponent::class])
interface CompanyDetailComponent {
    fun inject(activity: CompanyDetailActivity)
}
