/*
 * Dagger component for EnterpriseMapDetailActivity: an AppComponent dependency plus
 * EnterpriseMapDetailModule under ActivityScope, with inject filling the activity's @Inject
 * members.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.EnterpriseMapDetailModule
import com.zenvevel.news.task.mvp.ui.activity.EnterpriseMapDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [EnterpriseMapDetailModule::class])
interface EnterpriseMapDetailComponent {
    fun inject(activity: EnterpriseMapDetailActivity)
}
