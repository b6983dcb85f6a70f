/*
 * Dagger component in activity scope. It joins the bindings AppComponent exposes with
 * OperatingProjectDetailModule and injects the resulting dependencies into an
 * OperatingProjectDetailActivity instance.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.OperatingProjectDetailModule
import com.zenvevel.news.main.mvp.ui.activity.OperatingProjectDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(OperatingProjectDetailModule::class))
interface OperatingProjectDetailComponent {
    fun inject(activity: OperatingProjectDetailActivity)
}
