/*
 * Dagger component under ActivityScope that joins AccountSafeModule's bindings with those
 * AppComponent exposes and fills an AccountSafeActivity's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.AccountSafeModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.AccountSafeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [AccountSafeModule::class], dependencies = [AppComponent::class])
interface AccountSafeComponent {
    fun inject(activity: AccountSafeActivity)

}
