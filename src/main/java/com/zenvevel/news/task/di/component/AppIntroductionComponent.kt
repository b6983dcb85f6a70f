/*
 * Activity-scoped Dagger component built on AppComponent plus AppIntroductionModule; inject
 * supplies the @Inject members of an AppIntroductionActivity.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.AppIntroductionModule
import com.zenvevel.news.task.mvp.ui.activity.AppIntroductionActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AppIntroductionModule::class])
interface AppIntroductionComponent {
    fun inject(activity: AppIntroductionActivity)
}
