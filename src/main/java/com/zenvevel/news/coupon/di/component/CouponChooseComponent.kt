/*
 * Dagger component that injects CouponChooseActivity. Its builder must receive a
 * CouponChooseModule, which has no no-arg constructor, and an AppComponent.
 */
package com.zenvevel.news.coupon.di.component

import com.zenvevel.news.coupon.di.module.CouponChooseModule
import com.zenvevel.news.coupon.mvp.ui.activity.CouponChooseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(CouponChooseModule::class), dependencies = arrayOf(AppComponent::class))
interface CouponChooseComponent {
    fun inject(activity: CouponChooseActivity)
}
