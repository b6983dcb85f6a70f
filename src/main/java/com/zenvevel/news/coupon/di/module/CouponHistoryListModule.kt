/*
 * Dagger module for the history-list fragment. It binds the constructor-supplied view, maps
 * CouponHistoryListModel onto the contract Model, and makes a CouponAdapterHistory. All three are
 * FragmentScope, so each is built once per component.
 */
package com.zenvevel.news.coupon.di.module

import com.zenvevel.news.coupon.mvp.contract.CouponHistoryListContract
import com.zenvevel.news.coupon.mvp.model.CouponHistoryListModel
import com.zenvevel.news.coupon.mvp.ui.adapter.CouponAdapterHistory
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建CouponHistoryListModule时,将View的实现类传进来,这样就可以提供View的实例
//如果model中的构造函数需要其他类,则可以在这里提供相应的实例
class CouponHistoryListModule(private val view: CouponHistoryListContract.View) {
    @FragmentScope
    @Provides
    fun provideCouponHistoryListView(): CouponHistoryListContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideCouponHistoryListModel(model: CouponHistoryListModel): CouponHistoryListContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapter(): CouponAdapterHistory {
        return CouponAdapterHistory()
    }
}
