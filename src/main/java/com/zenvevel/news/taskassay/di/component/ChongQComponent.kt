/*
 * Dagger component that injects ChongQActivity from ChongQModule plus what AppComponent exposes.
 */
package com.zenvevel.news.taskassay.di.component

import com.zenvevel.news.taskassay.di.module.ChongQModule
import com.zenvevel.news.taskassay.mvp.ui.activity.ChongQActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(ChongQModule::class), dependencies = arrayOf(AppComponent::class))
interface ChongQComponent {
    /**
     * Populates the activity's injected members, and scoped objects are shared only within this
     * component instance.
     */
    fun inject(activity: ChongQActivity)
}
