/*
 * Dagger component for PerformanceDetailsActivity: it depends on AppComponent, installs
 * PerformanceDetailsModule, and its single inject method fills the activity's @Inject fields from
 * that graph.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.PerformanceDetailsModule
import com.zenvevel.news.task.mvp.ui.activity.PerformanceDetailsActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PerformanceDetailsModule::class])
interface PerformanceDetailsComponent {
    fun inject(activity: PerformanceDetailsActivity)
}
