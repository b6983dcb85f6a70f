/*
 * Activity-level Dagger graph for PerformanceScreeningActivity; inject must run before the
 * activity reads fields supplied by PerformanceScreeningModule or AppComponent, since they stay
 * unset until then.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.PerformanceScreeningModule
import com.zenvevel.news.task.mvp.ui.activity.PerformanceScreeningActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PerformanceScreeningModule::class])
interface PerformanceScreeningComponent {
    fun inject(activity: PerformanceScreeningActivity)
}
