/*
 * Dagger module for the coupon home activity. It returns the constructor's view and binds
 * CouponHomeModel to the contract Model, each once per ActivityScope component.
 */
package com.zenvevel.news.coupon.di.module

import com.zenvevel.news.coupon.mvp.contract.CouponHomeContract
import com.zenvevel.news.coupon.mvp.model.CouponHomeModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建CouponHomeModule时,将View的实现类传进来,这样就可以提供View的实例
//如果model中的构造函数需要其他类,则可以在这里提供相应的实例
class CouponHomeModule(private val view: CouponHomeContract.View) {
    @ActivityScope
    @Provides
    fun provideCouponHomeView(): CouponHomeContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideCouponHomeModel(model: CouponHomeModel): CouponHomeContract.Model {
        return model
    }
}
