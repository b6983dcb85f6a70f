/*
 * Activity-scoped Dagger component built on AppComponent plus AchieveDetailJxModule; inject
 * supplies the @Inject members of an AchieveDetailJxActivity.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.AchieveDetailJxModule
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailJxActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AchieveDetailJxModule::class])
interface AchieveDetailJxComponent {
    fun inject(activity: AchieveDetailJxActivity)

}
