/*
 * Dagger component injecting JiangSuActivity, drawing on JiangSuModule and on bindings
 * AppComponent makes available.
 */
package com.zenvevel.news.taskassay.di.component

import com.zenvevel.news.taskassay.di.module.JiangSuModule
import com.zenvevel.news.taskassay.mvp.ui.activity.JiangSuActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(JiangSuModule::class), dependencies = arrayOf(AppComponent::class))
interface JiangSuComponent {
    /**
     * Each component instance keeps its own ActivityScope objects, so rebuilding it yields new
     * ones.
     */
    fun inject(activity: JiangSuActivity)
}
