/*
 * Injects PerFactorActivity from PerFactorModule and AppComponent; Dagger generates the
 * implementation and rejects the build if a needed binding cannot be found.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.PerFactorModule
import com.zenvevel.news.task.mvp.ui.activity.PerFactorActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PerFactorModule::class])
interface PerFactorComponent {
    fun inject(activity: PerFactorActivity)
}
