/*
 * Dagger component that combines SourceShareDetailModule bindings with those that AppComponent
 * exposes, and injects them into SourceShareDetailActivity.
 */
package com.zenvevel.news.sourceshare.di.component

import com.zenvevel.news.sourceshare.di.module.SourceShareDetailModule
import com.zenvevel.news.sourceshare.mvp.ui.activity.SourceShareDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [SourceShareDetailModule::class], dependencies = [AppComponent::class])
interface SourceShareDetailComponent {
    fun inject(activity: SourceShareDetailActivity)
}
