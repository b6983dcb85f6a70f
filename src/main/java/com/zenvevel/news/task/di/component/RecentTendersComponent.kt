/*
 * Wires RecentTendersActivity into Dagger with RecentTendersModule and AppComponent;
 * activity-scoped bindings are cached in the component object, so one instance serves every
 * request.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.RecentTendersModule
import com.zenvevel.news.task.mvp.ui.activity.RecentTendersActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [RecentTendersModule::class])
interface RecentTendersComponent {
    fun inject(activity: RecentTendersActivity)
}
