/*
 * Activity-scoped Dagger component built on AppComponent plus BusinessInformationModule; its
 * inject method supplies the @Inject members of a BusinessInformationActivity.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.BusinessInformationModule
import com.zenvevel.news.task.mvp.ui.activity.BusinessInformationActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [BusinessInformationModule::class])
interface BusinessInformationComponent {
    fun inject(activity: BusinessInformationActivity)
}
