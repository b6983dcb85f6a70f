/*
 * Dagger component under ActivityScope that joins MyFocusModule's bindings with those AppComponent
 * exposes and fills a MyFocusActivity's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.MyFocusModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.MyFocusActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [MyFocusModule::class], dependencies = [AppComponent::class])
interface MyFocusComponent {
    fun inject(activity: MyFocusActivity)

}
