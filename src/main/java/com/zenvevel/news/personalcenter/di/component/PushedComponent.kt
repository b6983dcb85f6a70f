/*
 * Dagger component under ActivityScope that joins PushedModule's bindings with those AppComponent
 * exposes and fills a PushedActivity's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.PushedModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.PushedActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [PushedModule::class], dependencies = [AppComponent::class])
interface PushedComponent {
    fun inject(activity: PushedActivity)

}
