/*
 * Activity-scoped Dagger component combining AppComponent with ChooseHonTypeModule; inject fills
 * the @Inject members of a ChooseHonTypeActivity.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.ChooseHonTypeModule
import com.zenvevel.news.task.mvp.ui.activity.ChooseHonTypeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ChooseHonTypeModule::class])
interface ChooseHonTypeComponent {
    fun inject(activity: ChooseHonTypeActivity)

}
