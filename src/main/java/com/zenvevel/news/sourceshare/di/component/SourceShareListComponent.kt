/*
 * Dagger component that combines SourceShareListModule bindings with those that AppComponent
 * exposes, and injects them into SourceShareListActivity.
 */
package com.zenvevel.news.sourceshare.di.component

import com.zenvevel.news.sourceshare.di.module.SourceShareListModule
import com.zenvevel.news.sourceshare.mvp.ui.activity.SourceShareListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [SourceShareListModule::class], dependencies = [AppComponent::class])
interface SourceShareListComponent {
    fun inject(activity: SourceShareListActivity)
}
