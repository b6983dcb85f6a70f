/*
 * Dagger component at activity scope that joins AppComponent's bindings with OrderSucceedModule's
 * and fills OrderSucceedActivity's @Inject members, including its two adapters, when inject is
 * called.
 */
package com.zenvevel.news.videonews.di.component

import com.zenvevel.news.videonews.di.module.OrderSucceedModule
import com.zenvevel.news.videonews.mvp.ui.activity.OrderSucceedActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(OrderSucceedModule::class))
interface OrderSucceedComponent {
    fun inject(activity: OrderSucceedActivity)
}
