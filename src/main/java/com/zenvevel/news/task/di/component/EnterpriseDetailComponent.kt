/*
 * Dagger component that fills EnterpriseDetailActivity's @Inject fields from
 * EnterpriseDetailModule and AppComponent, keeping ActivityScope bindings for the life of the
 * component.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.EnterpriseDetailModule
import com.zenvevel.news.task.mvp.ui.activity.EnterpriseDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [EnterpriseDetailModule::class])
interface EnterpriseDetailComponent {
    fun inject(activity: EnterpriseDetailActivity)
}
