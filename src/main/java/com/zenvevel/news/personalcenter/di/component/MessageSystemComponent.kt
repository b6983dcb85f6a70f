/*
 * Dagger component under ActivityScope that joins MessageSystemModule's bindings with those
 * AppComponent exposes and fills a MessageSystemActivity's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.MessageSystemModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.MessageSystemActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [MessageSystemModule::class], dependencies = [AppComponent::class])
interface MessageSystemComponent {
    fun inject(activity: MessageSystemActivity)

}
