/*
 * Dagger component, scoped per activity, that resolves MyCompanyModule bindings together with
 * those exposed by AppComponent and injects them into the MyCompanyActivity given to inject.
 */
package com.zenvevel.news.qw_zhoubian.di.component

import com.zenvevel.news.qw_zhoubian.di.module.MyCompanyModule
import com.zenvevel.news.qw_zhoubian.mvp.ui.activity.MyCompanyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [MyCompanyModule::class], dependencies = [AppComponent::class])
interface MyCompanyComponent {
    fun inject(activity: MyCompanyActivity)
}
