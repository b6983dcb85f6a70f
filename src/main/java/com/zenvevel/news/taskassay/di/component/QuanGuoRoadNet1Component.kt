/*
 * Dagger component that injects QuanGuoRoadNet1Activity by combining QuanGuoRoadNet1Module with
 * the bindings AppComponent exposes.
 */
package com.zenvevel.news.taskassay.di.component

import com.zenvevel.news.taskassay.di.module.QuanGuoRoadNet1Module
import com.zenvevel.news.taskassay.mvp.ui.activity.QuanGuoRoadNet1Activity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(QuanGuoRoadNet1Module::class), dependencies = arrayOf(AppComponent::class))
interface QuanGuoRoadNet1Component {
    /**
     * ActivityScope objects are created once per component instance and reused for every request
     * inside it.
     */
    fun inject(activity: QuanGuoRoadNet1Activity)
}
