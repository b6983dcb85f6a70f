/*
 * Dagger generates a builder for this component that needs both an AppComponent and a
 * PlanningProjectDetailModule before build succeeds.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.PlanningProjectDetailModule
import com.zenvevel.news.main.mvp.ui.activity.PlanningProjectDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(PlanningProjectDetailModule::class))
interface PlanningProjectDetailComponent {
    fun inject(activity: PlanningProjectDetailActivity)
}
