/*
 * Dagger component that injects WaterActivity using WaterModule and what AppComponent makes
 * available.
 */
package com.zenvevel.news.taskassay.di.component

import com.zenvevel.news.taskassay.di.module.WaterModule
import com.zenvevel.news.taskassay.mvp.ui.activity.WaterActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(WaterModule::class), dependencies = arrayOf(AppComponent::class))
interface WaterComponent {
    /**
     * Populates injected members; scoped bindings are reused only within this one component
     * instance.
     */
    fun inject(activity: WaterActivity)
}
