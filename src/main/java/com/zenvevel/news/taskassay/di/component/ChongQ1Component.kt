/*
 * Dagger component that injects ChongQ1Activity using ChongQ1Module and the bindings AppComponent
 * exposes.
 */
package com.zenvevel.news.taskassay.di.component

import com.zenvevel.news.taskassay.di.module.ChongQ1Module
import com.zenvevel.news.taskassay.mvp.ui.activity.ChongQ1Activity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(ChongQ1Module::class), dependencies = arrayOf(AppComponent::class))
interface ChongQ1Component {
    /**
     * ActivityScope bindings are cached per component instance, so each newly built component
     * gives fresh ones.
     */
    fun inject(activity: ChongQ1Activity)
}
