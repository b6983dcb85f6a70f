/*
 * Dagger component for WinMarkListActivity; calling inject assigns its injected members from
 * WinMarkListModule and AppComponent, reusing activity-scoped objects within this component.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.WinMarkListModule
import com.zenvevel.news.task.mvp.ui.activity.WinMarkListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [WinMarkListModule::class], dependencies = [AppComponent::class])
interface WinMarkListComponent {
    fun inject(activity: WinMarkListActivity)
}
