/*
 * Dagger component under ActivityScope that joins OrderModule's bindings with those AppComponent
 * exposes and fills an OrderActivity's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.OrderModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.OrderActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [OrderModule::class], dependencies = [AppComponent::class])
interface OrderComponent {
    fun inject(activity: OrderActivity)

}
