/*
 * Dagger component under ActivityScope that depends on AppComponent, adds
 * BuildingEnterpriseListModule, and fills the @Inject members of the
 * BuildingEnterpriseListActivity passed to inject.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.BuildingEnterpriseListModule
import com.zenvevel.news.task.mvp.ui.activity.BuildingEnterpriseListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [BuildingEnterpriseListModule::class])
interface BuildingEnterpriseListComponent {
    fun inject(activity: BuildingEnterpriseListActivity)
}
