/*
 * Dagger component that fills the injected fields of Risk1DetailActivity from Risk1DetailModule
 * and from the bindings AppComponent exposes, caching activity-scoped bindings per component
 * instance.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.Risk1DetailModule
import com.zenvevel.news.task.mvp.ui.activity.Risk1DetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [Risk1DetailModule::class], dependencies = [AppComponent::class])
interface Risk1DetailComponent {
    fun inject(activity: Risk1DetailActivity)
}
