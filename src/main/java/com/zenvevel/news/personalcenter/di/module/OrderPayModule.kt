/*
 * Wires the order-payment fragment's view, model and list adapter into Dagger under fragment
 * scope, so all three share the lifetime of that fragment's component.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.OrderPayContract
import com.zenvevel.news.personalcenter.mvp.model.OrderPayModel
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterOrder
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class OrderPayModule(private val view: OrderPayContract.View) {

    @FragmentScope
    @Provides
    fun provideOrderPayView(): OrderPayContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideOrderPayModel(model: OrderPayModel): OrderPayContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapterOrder(): AdapterOrder {
        return AdapterOrder()
    }
}
