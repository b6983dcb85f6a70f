/*
 * Dagger component under ActivityScope that depends on AppComponent, adds
 * AchieveDetailJSActivityModule, and fills the @Inject members of the
 * AchieveDetailJSActivityActivity passed to inject.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.AchieveDetailJSActivityModule
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailJSActivityActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AchieveDetailJSActivityModule::class])
interface AchieveDetailJSActivityComponent {
    fun inject(activity: AchieveDetailJSActivityActivity)

}
