/*
 * Dagger component under ActivityScope that joins OrderCustomModule's bindings with those
 * AppComponent exposes and fills an OrderCustomActivity's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.OrderCustomModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.OrderCustomActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [OrderCustomModule::class], dependencies = [AppComponent::class])
interface OrderCustomComponent {
    fun inject(activity: OrderCustomActivity)

}
