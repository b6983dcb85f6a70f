/*
 * Activity-scoped component for PerFactorSiActivity, drawing on PerFactorSiModule and
 * AppComponent; scoped bindings are created once per component instance, not once per injection.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.PerFactorSiModule
import com.zenvevel.news.task.mvp.ui.activity.PerFactorSiActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PerFactorSiModule::class])
interface PerFactorSiComponent {
    fun inject(activity: PerFactorSiActivity)
}
