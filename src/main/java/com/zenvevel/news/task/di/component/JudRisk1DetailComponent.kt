/*
 * Activity-scoped component for JudRisk1DetailActivity; its one inject method is the entry point,
 * copying graph bindings from JudRisk1DetailModule and AppComponent into the activity.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.JudRisk1DetailModule
import com.zenvevel.news.task.mvp.ui.activity.JudRisk1DetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [JudRisk1DetailModule::class])
interface JudRisk1DetailComponent {
    fun inject(activity: JudRisk1DetailActivity)
}
