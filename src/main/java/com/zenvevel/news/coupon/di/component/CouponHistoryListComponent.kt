/*
 * Fragment-scoped Dagger component for CouponHistoryListFragment. Each component instance holds
 * one CouponAdapterHistory, one view and one model, shared by every injection made through it.
 */
package com.zenvevel.news.coupon.di.component

import com.zenvevel.news.coupon.di.module.CouponHistoryListModule
import com.zenvevel.news.coupon.mvp.ui.fragment.CouponHistoryListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = arrayOf(CouponHistoryListModule::class), dependencies = arrayOf(AppComponent::class))
interface CouponHistoryListComponent {
    fun inject(fragment: CouponHistoryListFragment)
}
