/*
 * Injects PersonPerformanceActivity from PersonPerformanceModule and AppComponent; each component
 * instance caches its activity-scoped bindings, so building a new one yields fresh objects.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.PersonPerformanceModule
import com.zenvevel.news.task.mvp.ui.activity.PersonPerformanceActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PersonPerformanceModule::class])
interface PersonPerformanceComponent {
    fun inject(activity: PersonPerformanceActivity)
}
