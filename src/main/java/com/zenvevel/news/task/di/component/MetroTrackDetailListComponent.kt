/*
 * Activity-scoped component for MetroTrackDetailListActivity; Dagger resolves its @Inject fields
 * from MetroTrackDetailListModule, @Inject constructors and AppComponent's exposed types, failing
 * at compile time otherwise.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.MetroTrackDetailListModule
import com.zenvevel.news.task.mvp.ui.activity.MetroTrackDetailListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MetroTrackDetailListModule::class])
interface MetroTrackDetailListComponent {
    fun inject(activity: MetroTrackDetailListActivity)
}
