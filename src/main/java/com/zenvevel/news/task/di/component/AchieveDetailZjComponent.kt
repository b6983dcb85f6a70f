/*
 * Activity-scoped Dagger component built on AppComponent plus AchieveDetailZjModule; inject
 * supplies the @Inject members of an AchieveDetailZjActivity.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.AchieveDetailZjModule
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailZjActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AchieveDetailZjModule::class])
interface AchieveDetailZjComponent {
    fun inject(activity: AchieveDetailZjActivity)

}
