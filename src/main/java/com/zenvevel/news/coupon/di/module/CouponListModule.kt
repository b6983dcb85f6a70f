/*
 * Dagger module for the coupon list fragment. It binds its constructor view, exposes
 * CouponListModel as the contract Model and creates a CouponAdapter, each at FragmentScope.
 */
package com.zenvevel.news.coupon.di.module

import com.zenvevel.news.coupon.mvp.contract.CouponListContract
import com.zenvevel.news.coupon.mvp.model.CouponListModel
import com.zenvevel.news.coupon.mvp.ui.adapter.CouponAdapter
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建CouponListModule时,将View的实现类传进来,这样就可以提供View的实例
//如果model中的构造函数需要其他类,则可以在这里提供相应的实例
class CouponListModule(private val view: CouponListContract.View) {
    @FragmentScope
    @Provides
    fun provideCouponListView(): CouponListContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideCouponListModel(model: CouponListModel): CouponListContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapter(): CouponAdapter {
        return CouponAdapter()
    }
}
