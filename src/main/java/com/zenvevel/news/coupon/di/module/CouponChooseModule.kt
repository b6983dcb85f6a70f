/*
 * Dagger module for the choose activity. It hands back the view given at construction and binds
 * CouponChooseModel to the contract's Model type.
 */
package com.zenvevel.news.coupon.di.module

import com.zenvevel.news.coupon.mvp.contract.CouponChooseContract
import com.zenvevel.news.coupon.mvp.model.CouponChooseModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建CouponChooseModule时,将View的实现类传进来,这样就可以提供View的实例
//如果model中的构造函数需要其他类,则可以在这里提供相应的实例
class CouponChooseModule(private val view: CouponChooseContract.View) {
    @ActivityScope
    @Provides
    fun provideCouponChooseView(): CouponChooseContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideCouponChooseModel(model: CouponChooseModel): CouponChooseContract.Model {
        return model
    }
}
