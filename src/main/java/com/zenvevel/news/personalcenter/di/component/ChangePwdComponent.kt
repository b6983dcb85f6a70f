/*
 * Dagger component under ActivityScope that joins ChangePwdModule's bindings with those
 * AppComponent exposes and fills a ChangePwdActivity's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.ChangePwdModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.ChangePwdActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [ChangePwdModule::class], dependencies = [AppComponent::class])
interface ChangePwdComponent {
    fun inject(activity: ChangePwdActivity)

}
