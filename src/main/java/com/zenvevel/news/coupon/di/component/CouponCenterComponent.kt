/*
 * Dagger component that injects CouponCenterActivity from CouponCenterModule and the bindings
 * AppComponent exposes. Its ActivityScope bindings are shared within one component instance.
 */
package com.zenvevel.news.coupon.di.component

import com.zenvevel.news.coupon.di.module.CouponCenterModule
import com.zenvevel.news.coupon.mvp.ui.activity.CouponCenterActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(CouponCenterModule::class), dependencies = arrayOf(AppComponent::class))
interface CouponCenterComponent {
    fun inject(activity: CouponCenterActivity)
}
