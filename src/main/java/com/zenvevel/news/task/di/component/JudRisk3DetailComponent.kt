/*
 * Lets Dagger satisfy JudRisk3DetailActivity's @Inject fields from JudRisk3DetailModule and
 * AppComponent; activity-scoped bindings are created once per component instance, not per request.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.JudRisk3DetailModule
import com.zenvevel.news.task.mvp.ui.activity.JudRisk3DetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [JudRisk3DetailModule::class])
interface JudRisk3DetailComponent {
    fun inject(activity: JudRisk3DetailActivity)
}
