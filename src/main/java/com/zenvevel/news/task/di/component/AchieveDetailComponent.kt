/*
 * Activity-scoped Dagger component combining AppComponent with AchieveDetailModule; inject
 * supplies the @Inject members of an AchieveDetailActivity.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.AchieveDetailModule
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AchieveDetailModule::class])
interface AchieveDetailComponent {
    fun inject(activity: AchieveDetailActivity)
}
