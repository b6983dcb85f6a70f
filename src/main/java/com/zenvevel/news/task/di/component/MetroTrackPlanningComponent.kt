/*
 * Dagger wiring for MetroTrackPlanningActivity at activity scope: scoped providers in
 * MetroTrackPlanningModule return one cached instance per component, so every injected field
 * shares it.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.MetroTrackPlanningModule
import com.zenvevel.news.task.mvp.ui.activity.MetroTrackPlanningActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MetroTrackPlanningModule::class])
interface MetroTrackPlanningComponent {
    fun inject(activity: MetroTrackPlanningActivity)
}
