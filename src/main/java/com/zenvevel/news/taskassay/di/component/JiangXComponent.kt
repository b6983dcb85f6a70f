/*
 * Dagger component that injects JiangXActivity with JiangXModule bindings and those AppComponent
 * exposes.
 */
package com.zenvevel.news.taskassay.di.component

import com.zenvevel.news.taskassay.di.module.JiangXModule
import com.zenvevel.news.taskassay.mvp.ui.activity.JiangXActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(JiangXModule::class), dependencies = arrayOf(AppComponent::class))
interface JiangXComponent {
    /**
     * Fills the activity's injected members; scoped bindings persist as long as this component
     * instance does.
     */
    fun inject(activity: JiangXActivity)
}
