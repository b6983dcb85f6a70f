/*
 * Activity-scoped Dagger component built on AppComponent plus AchieveDetailCQModule; inject fills
 * the @Inject members of an AchieveDetailCQActivity.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.AchieveDetailCQModule
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailCQActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AchieveDetailCQModule::class])
interface AchieveDetailCQComponent {
    fun inject(activity: AchieveDetailCQActivity)

}
