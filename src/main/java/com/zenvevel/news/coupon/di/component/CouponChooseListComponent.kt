/*
 * Fragment-scoped Dagger component that injects CouponChooseListFragment. Every provider in its
 * module is FragmentScope, so each component instance holds one view, one model and one
 * CouponAdapterChoose.
 */
package com.zenvevel.news.coupon.di.component

import com.zenvevel.news.coupon.di.module.CouponChooseListModule
import com.zenvevel.news.coupon.mvp.ui.fragment.CouponChooseListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = arrayOf(CouponChooseListModule::class), dependencies = arrayOf(AppComponent::class))
interface CouponChooseListComponent {
    fun inject(fragment: CouponChooseListFragment)
}
