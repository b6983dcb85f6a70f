/*
 * Dagger component under ActivityScope that joins CollectModule's bindings with those AppComponent
 * exposes and fills a CollectActivity's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.CollectModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.CollectActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [CollectModule::class], dependencies = [AppComponent::class])
interface CollectComponent {
    fun inject(activity: CollectActivity)

}
