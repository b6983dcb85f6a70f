/*
 * Dagger component under ActivityScope that joins MessageCommentModule's bindings with those
 * AppComponent exposes and fills a MessageCommentActivity's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.MessageCommentModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.MessageCommentActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [MessageCommentModule::class], dependencies = [AppComponent::class])
interface MessageCommentComponent {
    fun inject(activity: MessageCommentActivity)

}
