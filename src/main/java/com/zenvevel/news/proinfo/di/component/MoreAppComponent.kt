/*
 * Dagger component that injects MoreAppActivity from MoreAppModule plus the objects AppComponent
 * exposes; building it needs an AppComponent and a MoreAppModule that carries the view.
 */
package com.zenvevel.news.proinfo.di.component

import com.zenvevel.news.proinfo.di.module.MoreAppModule
import com.zenvevel.news.proinfo.mvp.ui.activity.MoreAppActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [MoreAppModule::class], dependencies = [AppComponent::class])
interface MoreAppComponent {
    fun inject(activity: MoreAppActivity)
}
