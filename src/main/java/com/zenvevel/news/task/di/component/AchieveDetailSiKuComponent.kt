/*
 * Activity-scoped Dagger component combining AppComponent with AchieveDetailSiKuModule; inject
 * fills the @Inject members of an AchieveDetailSiKuActivity.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.AchieveDetailSiKuModule
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailSiKuActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AchieveDetailSiKuModule::class])
interface AchieveDetailSiKuComponent {
    fun inject(activity: AchieveDetailSiKuActivity)

}
