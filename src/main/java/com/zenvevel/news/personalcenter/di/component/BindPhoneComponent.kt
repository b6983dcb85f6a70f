/*
 * Dagger component under ActivityScope that joins BindPhoneModule's bindings with those
 * AppComponent exposes and fills a BindPhoneActivity's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.BindPhoneModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [BindPhoneModule::class], dependencies = [AppComponent::class])
interface BindPhoneComponent {
    fun inject(activity: BindPhoneActivity)

}
