/*
 * Dagger module for the coupon-center screen. It supplies the view passed in at construction,
 * binds the model to its contract, and creates an adapter. Each of these is cached once per
 * ActivityScope component.
 */
package com.zenvevel.news.coupon.di.module

import com.zenvevel.news.coupon.mvp.contract.CouponCenterContract
import com.zenvevel.news.coupon.mvp.model.CouponCenterModel
import com.zenvevel.news.coupon.mvp.ui.adapter.CouponCenterAdapter
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建CouponCenterModule时,将View的实现类传进来,这样就可以提供View的实例
//如果model中的构造函数需要其他类,则可以在这里提供相应的实例
class CouponCenterModule(private val view: CouponCenterContract.View) {
    @ActivityScope
    @Provides
    fun provideCouponCenterView(): CouponCenterContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideCouponCenterModel(model: CouponCenterModel): CouponCenterContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapter(): CouponCenterAdapter {
        return CouponCenterAdapter()
    }
}
