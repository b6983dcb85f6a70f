/*
 * Builds the injection graph for CorporatePerformanceActivity from CorporatePerformanceModule and
 * AppComponent; ActivityScope bindings in that module are created once per component instance.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.CorporatePerformanceModule
import com.zenvevel.news.task.mvp.ui.activity.CorporatePerformanceActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CorporatePerformanceModule::class])
interface CorporatePerformanceComponent {
    fun inject(activity: CorporatePerformanceActivity)
}
