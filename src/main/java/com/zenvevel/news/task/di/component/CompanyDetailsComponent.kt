/*
 * Connects CompanyDetailsActivity to Dagger: bindings come from CompanyDetailsModule and from what
 * AppComponent exposes, with ActivityScope bindings created once per component.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.CompanyDetailsModule
import com.zenvevel.news.task.mvp.ui.activity.CompanyDetailsActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CompanyDetailsModule::class])
interface CompanyDetailsComponent {
    fun inject(activity: CompanyDetailsActivity)
}
