/*
 * Builds the ActivityScope graph for ComHonorListActivity from ComHonorListModule plus
 * AppComponent; calling inject fills the activity's @Inject members.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.ComHonorListModule
import com.zenvevel.news.task.mvp.ui.activity.ComHonorListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ComHonorListModule::class])
interface ComHonorListComponent {
    fun inject(activity: ComHonorListActivity)
}
