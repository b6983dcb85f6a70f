/*
 * Declares the Dagger graph for EnterprisePersonnelActivity: the generated builder needs an
 * AppComponent and EnterprisePersonnelModule, and inject fills the activity's @Inject fields from
 * both.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.EnterprisePersonnelModule
import com.zenvevel.news.task.mvp.ui.activity.EnterprisePersonnelActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [EnterprisePersonnelModule::class])
interface EnterprisePersonnelComponent {
    fun inject(activity: EnterprisePersonnelActivity)
}
