/*
 * Activity-scoped Dagger component combining AppComponent with BasicInformationModule; inject
 * fills the @Inject members of a BasicInformationActivity.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.BasicInformationModule
import com.zenvevel.news.task.mvp.ui.activity.BasicInformationActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [BasicInformationModule::class])
interface BasicInformationComponent {
    fun inject(activity: BasicInformationActivity)

}
