/*
 * Dagger component under ActivityScope that joins MessageModule's bindings with those AppComponent
 * exposes and fills a MessageActivity's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.MessageModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.MessageActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [MessageModule::class], dependencies = [AppComponent::class])
interface MessageComponent {
    fun inject(activity: MessageActivity)

}
