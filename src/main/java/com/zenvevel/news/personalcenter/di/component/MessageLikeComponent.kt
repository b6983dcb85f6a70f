/*
 * Dagger component under ActivityScope that joins MessageLikeModule's bindings with those
 * AppComponent exposes and fills a MessageLikeActivity's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.MessageLikeModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.MessageLikeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [MessageLikeModule::class], dependencies = [AppComponent::class])
interface MessageLikeComponent {
    fun inject(activity: MessageLikeActivity)

}
