/*
 * Dagger component that injects RunRiskActivity from RunRiskModule plus the bindings AppComponent
 * exposes; activity-scoped bindings are created once per component instance.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.RunRiskModule
import com.zenvevel.news.task.mvp.ui.activity.RunRiskActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [RunRiskModule::class], dependencies = [AppComponent::class])
interface RunRiskComponent {
    fun inject(activity: RunRiskActivity)
}
