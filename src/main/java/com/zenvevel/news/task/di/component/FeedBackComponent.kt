/*
 * Connects FeedBackActivity to Dagger, combining FeedBackModule with AppComponent; calling inject
 * populates the activity's @Inject members from those two sources.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.FeedBackModule
import com.zenvevel.news.task.mvp.ui.activity.FeedBackActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [FeedBackModule::class])
interface FeedBackComponent {
    fun inject(activity: FeedBackActivity)
}
