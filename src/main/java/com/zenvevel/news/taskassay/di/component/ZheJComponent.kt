/*
 * Dagger component that injects ZheJActivity from ZheJModule together with the bindings exposed by
 * AppComponent.
 */
package com.zenvevel.news.taskassay.di.component

import com.zenvevel.news.taskassay.di.module.ZheJModule
import com.zenvevel.news.taskassay.mvp.ui.activity.ZheJActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(ZheJModule::class), dependencies = arrayOf(AppComponent::class))
interface ZheJComponent {
    /**
     * Each component instance caches its own ActivityScope objects for the members injected here.
     */
    fun inject(activity: ZheJActivity)
}
