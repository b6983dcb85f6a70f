/*
 * Dagger component under ActivityScope that depends on AppComponent, adds
 * AchieveDetailSLActivityModule, and fills the @Inject members of the
 * AchieveDetailSLActivityActivity passed to inject.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.AchieveDetailSLActivityModule
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailSLActivityActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AchieveDetailSLActivityModule::class])
interface AchieveDetailSLActivityComponent {
    fun inject(activity: AchieveDetailSLActivityActivity)

}
