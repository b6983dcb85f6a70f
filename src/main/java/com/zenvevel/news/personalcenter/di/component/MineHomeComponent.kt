/*
 * Dagger component under ActivityScope that joins MineHomeModule's bindings with those
 * AppComponent exposes and fills a MineHomeActivity's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.MineHomeModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.MineHomeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [MineHomeModule::class], dependencies = [AppComponent::class])
interface MineHomeComponent {
    fun inject(activity: MineHomeActivity)

}
