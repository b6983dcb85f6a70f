/*
 * Injects PerformanceScreenListActivity through Dagger at activity scope; only AppComponent's
 * exposed types cross into this graph from it, joined by PerformanceScreenListModule's providers
 * and @Inject constructors.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.PerformanceScreenListModule
import com.zenvevel.news.task.mvp.ui.activity.PerformanceScreenListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PerformanceScreenListModule::class])
interface PerformanceScreenListComponent {
    fun inject(activity: PerformanceScreenListActivity)
}
