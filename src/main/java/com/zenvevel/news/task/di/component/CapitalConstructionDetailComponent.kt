/*
 * Dagger component under ActivityScope that depends on AppComponent, adds
 * CapitalConstructionDetailModule, and fills the @Inject members of the
 * CapitalConstructionDetailActivity passed to inject.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.CapitalConstructionDetailModule
import com.zenvevel.news.task.mvp.ui.activity.CapitalConstructionDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CapitalConstructionDetailModule::class])
interface CapitalConstructionDetailComponent {
    fun inject(activity: CapitalConstructionDetailActivity)

}
