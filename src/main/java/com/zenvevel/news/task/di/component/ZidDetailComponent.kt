/*
 * Dagger component that injects ZidDetailActivity; ZidDetailModule's bindings are combined with
 * the provision methods AppComponent exposes, and activity-scoped ones are built once per
 * component.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.ZidDetailModule
import com.zenvevel.news.task.mvp.ui.activity.ZidDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [ZidDetailModule::class], dependencies = [AppComponent::class])
interface ZidDetailComponent {
    fun inject(activity: ZidDetailActivity)
}
