/*
 * Provides the order screen's view and model to Dagger under activity scope.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.OrderContract
import com.zenvevel.news.personalcenter.mvp.model.OrderModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class OrderModule(private val view: OrderContract.View) {

    @ActivityScope
    @Provides
    fun provideOrderView(): OrderContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideOrderModel(model: OrderModel): OrderContract.Model {
        return model
    }
}
