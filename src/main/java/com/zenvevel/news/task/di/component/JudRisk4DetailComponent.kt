/*
 * Component for JudRisk4DetailActivity; Dagger generates its implementation at compile time,
 * failing the build if a binding the activity needs is unreachable from JudRisk4DetailModule or
 * AppComponent.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.JudRisk4DetailModule
import com.zenvevel.news.task.mvp.ui.activity.JudRisk4DetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [JudRisk4DetailModule::class])
interface JudRisk4DetailComponent {
    fun inject(activity: JudRisk4DetailActivity)
}
