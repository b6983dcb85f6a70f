/*
 * Dagger component under ActivityScope that depends on AppComponent, adds
 * CapitalConstructionAddModule, and fills the @Inject members of the
 * CapitalConstructionAddActivity passed to inject.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.CapitalConstructionAddModule
import com.zenvevel.news.task.mvp.ui.activity.CapitalConstructionAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CapitalConstructionAddModule::class])
interface CapitalConstructionAddComponent {
    fun inject(activity: CapitalConstructionAddActivity)

}
