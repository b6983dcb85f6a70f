/*
 * Fragment-scoped Dagger component that injects CouponListFragment with the view, model and
 * CouponAdapter from CouponListModule, plus the bindings AppComponent exposes.
 */
package com.zenvevel.news.coupon.di.component

import com.zenvevel.news.coupon.di.module.CouponListModule
import com.zenvevel.news.coupon.mvp.ui.fragment.CouponListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = arrayOf(CouponListModule::class), dependencies = arrayOf(AppComponent::class))
interface CouponListComponent {
    fun inject(fragment: CouponListFragment)
}
