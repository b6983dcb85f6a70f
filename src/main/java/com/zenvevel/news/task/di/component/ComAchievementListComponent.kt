/*
 * Activity-scoped Dagger component built on AppComponent plus ComAchievementListModule; its inject
 * method supplies the @Inject members of a ComAchievementListActivity.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.ComAchievementListModule
import com.zenvevel.news.task.mvp.ui.activity.ComAchievementListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ComAchievementListModule::class])
interface ComAchievementListComponent {
    fun inject(activity: ComAchievementListActivity)

}
