/*
 * Dagger component that injects UziDetailActivity; UziDetailModule's activity-scoped adapter, view
 * and model are each created at most once per component instance.
 */
package com.zenvevel.news.proinfo.di.component

import com.zenvevel.news.proinfo.di.module.UziDetailModule
import com.zenvevel.news.proinfo.mvp.ui.activity.UziDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [UziDetailModule::class], dependencies = [AppComponent::class])
interface UziDetailComponent {
    fun inject(activity: UziDetailActivity)
}
