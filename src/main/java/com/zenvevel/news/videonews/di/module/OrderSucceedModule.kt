/*
 * Dagger module for the order-success screen: it binds the constructor's view and
 * OrderSucceedModel to the contract's View and Model, and supplies the video and author list
 * adapters.
 */
package com.zenvevel.news.videonews.di.module

import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor
import com.zenvevel.news.videonews.mvp.contract.OrderSucceedContract
import com.zenvevel.news.videonews.mvp.model.OrderSucceedModel
import com.zenvevel.news.videonews.mvp.ui.adapter.BetterVideoAdapter
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 ** 下单成功
 */
@Module
class OrderSucceedModule(private val view: OrderSucceedContract.View) {
    @ActivityScope
    @Provides
    fun provideOrderSucceedView(): OrderSucceedContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideOrderSucceedModel(model: OrderSucceedModel): OrderSucceedContract.Model {
        return model
    }

    /**
     * Each adapter is built once per component, so every injection site in the activity shares the
     * same instance.
     */
    @ActivityScope
    @Provides
    fun betterVideoAdapter(): BetterVideoAdapter {
        return BetterVideoAdapter()
    }

    @ActivityScope
    @Provides
    fun betterAuthorAdapter(): AdapterAuthor {
        return AdapterAuthor()
    }

}
