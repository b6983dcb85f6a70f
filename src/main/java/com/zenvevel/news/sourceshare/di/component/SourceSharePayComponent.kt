/*
 * Dagger component that combines SourceSharePayModule bindings with those that AppComponent
 * exposes, and injects them into SourceSharePayActivity.
 */
package com.zenvevel.news.sourceshare.di.component

import com.zenvevel.news.sourceshare.di.module.SourceSharePayModule
import com.zenvevel.news.sourceshare.mvp.ui.activity.SourceSharePayActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [SourceSharePayModule::class], dependencies = [AppComponent::class])
interface SourceSharePayComponent {
    fun inject(activity: SourceSharePayActivity)
}
