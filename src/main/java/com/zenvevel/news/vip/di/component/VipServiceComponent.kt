/*
 * Activity-scoped Dagger component that fills VipServiceActivity's injected members from
 * VipServiceModule and from AppComponent's exposed provisions.
 */
package com.zenvevel.news.vip.di.component

import com.zenvevel.news.vip.di.module.VipServiceModule
import com.zenvevel.news.vip.mvp.ui.activity.VipServiceActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(VipServiceModule::class))
interface VipServiceComponent {
    fun inject(activity: VipServiceActivity)
}
