/*
 * Injects JudicialRiskActivity, combining JudicialRiskModule's providers with types AppComponent
 * exposes; the generated builder needs the AppComponent before build.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.JudicialRiskModule
import com.zenvevel.news.task.mvp.ui.activity.JudicialRiskActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [JudicialRiskModule::class])
interface JudicialRiskComponent {
    fun inject(activity: JudicialRiskActivity)
}
