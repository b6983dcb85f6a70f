/*
 * Dagger component that injects CouponHistoryActivity from CouponHistoryModule and the bindings
 * AppComponent exposes to dependent components.
 */
package com.zenvevel.news.coupon.di.component

import com.zenvevel.news.coupon.di.module.CouponHistoryModule
import com.zenvevel.news.coupon.mvp.ui.activity.CouponHistoryActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(CouponHistoryModule::class), dependencies = arrayOf(AppComponent::class))
interface CouponHistoryComponent {
    fun inject(activity: CouponHistoryActivity)
}
