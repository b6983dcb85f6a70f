/*
 * Builds the Dagger component behind EnterpriseQualificationListActivity; bindings come from
 * AppComponent and EnterpriseQualificationListModule, and activity-scoped ones are kept once per
 * component instance rather than per injection.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.EnterpriseQualificationListModule
import com.zenvevel.news.task.mvp.ui.activity.EnterpriseQualificationListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [EnterpriseQualificationListModule::class])
interface EnterpriseQualificationListComponent {
    fun inject(activity: EnterpriseQualificationListActivity)
}
