/*
 * Dagger component for one activity scope: it merges CompanyAddModule bindings with what
 * AppComponent exposes and fills the injected fields of a CompanyAddActivity passed to inject.
 */
package com.zenvevel.news.qw_zhoubian.di.component

import com.zenvevel.news.qw_zhoubian.di.module.CompanyAddModule
import com.zenvevel.news.qw_zhoubian.mvp.ui.activity.CompanyAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [CompanyAddModule::class], dependencies = [AppComponent::class])
interface CompanyAddComponent {
    fun inject(activity: CompanyAddActivity)
}
