/*
 * Dagger component for ComPersonDetailActivity, built on an AppComponent dependency; inject fills
 * the activity's @Inject fields from ComPersonDetailModule under ActivityScope.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.ComPersonDetailModule
import com.zenvevel.news.task.mvp.ui.activity.ComPersonDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ComPersonDetailModule::class])
interface ComPersonDetailComponent {
    fun inject(activity: ComPersonDetailActivity)
}
