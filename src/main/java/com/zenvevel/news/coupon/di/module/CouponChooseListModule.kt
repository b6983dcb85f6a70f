/*
 * Dagger module for the choose-list fragment. It returns the view handed to its constructor,
 * exposes CouponChooseListModel as the contract Model, and creates one CouponAdapterChoose per
 * component.
 */
package com.zenvevel.news.coupon.di.module

import com.zenvevel.news.coupon.mvp.contract.CouponChooseListContract
import com.zenvevel.news.coupon.mvp.model.CouponChooseListModel
import com.zenvevel.news.coupon.mvp.ui.adapter.CouponAdapterChoose
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建CouponChooseListModule时,将View的实现类传进来,这样就可以提供View的实例
//如果model中的构造函数需要其他类,则可以在这里提供相应的实例
class CouponChooseListModule(private val view: CouponChooseListContract.View) {
    @FragmentScope
    @Provides
    fun provideCouponChooseListView(): CouponChooseListContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideCouponChooseListModel(model: CouponChooseListModel): CouponChooseListContract.Model {
        return model
    }

    /**
     * This provider is scoped, so the fragment and anything else injected by the same component
     * receive the same adapter instance.
     */
    @FragmentScope
    @Provides
    fun provideAdapter(): CouponAdapterChoose {
        return CouponAdapterChoose()
    }
}
