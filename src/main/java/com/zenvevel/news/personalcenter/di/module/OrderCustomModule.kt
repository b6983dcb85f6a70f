/*
 * Binds the order-custom screen's view and model into an activity-scoped Dagger graph, exposing
 * the concrete model only as its contract interface.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.OrderCustomContract
import com.zenvevel.news.personalcenter.mvp.model.OrderCustomModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class OrderCustomModule(private val view: OrderCustomContract.View) {

    @ActivityScope
    @Provides
    fun provideOrderCustomView(): OrderCustomContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideOrderCustomModel(model: OrderCustomModel): OrderCustomContract.Model {
        return model
    }
}
