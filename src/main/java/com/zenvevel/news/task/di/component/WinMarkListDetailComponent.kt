/*
 * Dagger component that injects WinMarkListDetailActivity from WinMarkListDetailModule and
 * AppComponent's exposed bindings; activity-scoped objects are shared only inside one component
 * instance.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.WinMarkListDetailModule
import com.zenvevel.news.task.mvp.ui.activity.WinMarkListDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [WinMarkListDetailModule::class], dependencies = [AppComponent::class])
interface WinMarkListDetailComponent {
    fun inject(activity: WinMarkListDetailActivity)
}
