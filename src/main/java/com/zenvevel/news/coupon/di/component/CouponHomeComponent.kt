/*
 * Dagger component that injects CouponHomeActivity. AppComponent is a dependency, so the only
 * bindings visible here from it are the ones it declares as provision methods, alongside
 * CouponHomeModule's bindings.
 */
package com.zenvevel.news.coupon.di.component

import com.zenvevel.news.coupon.di.module.CouponHomeModule
import com.zenvevel.news.coupon.mvp.ui.activity.CouponHomeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(CouponHomeModule::class), dependencies = arrayOf(AppComponent::class))
interface CouponHomeComponent {
    fun inject(activity: CouponHomeActivity)
}
