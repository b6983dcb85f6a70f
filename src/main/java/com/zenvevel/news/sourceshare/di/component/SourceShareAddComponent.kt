/*
 * Dagger component that combines SourceShareAddModule bindings with those that AppComponent
 * exposes, and injects them into SourceShareAddActivity.
 */
package com.zenvevel.news.sourceshare.di.component

import com.zenvevel.news.sourceshare.di.module.SourceShareAddModule
import com.zenvevel.news.sourceshare.mvp.ui.activity.SourceShareAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [SourceShareAddModule::class], dependencies = [AppComponent::class])
interface SourceShareAddComponent {
    fun inject(activity: SourceShareAddActivity)
}
