/*
 * Dagger component in activity scope. It joins the bindings AppComponent exposes with
 * OperatingProjectModule and injects the resulting dependencies into an OperatingProjectActivity
 * instance.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.OperatingProjectModule
import com.zenvevel.news.main.mvp.ui.activity.OperatingProjectActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(OperatingProjectModule::class))
interface OperatingProjectComponent {
    fun inject(activity: OperatingProjectActivity)
}
