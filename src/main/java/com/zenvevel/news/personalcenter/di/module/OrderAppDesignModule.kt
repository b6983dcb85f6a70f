/*
 * Activity-scoped Dagger module for OrderAppDesign. It returns the view given at construction,
 * exposes Dagger's OrderAppDesignModel as the contract Model, and creates the AdapterAppDesign,
 * keeping each as one instance per component.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.OrderAppDesignContract
import com.zenvevel.news.personalcenter.mvp.model.OrderAppDesignModel
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterAppDesign
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class OrderAppDesignModule(private val view: OrderAppDesignContract.View) {

    @ActivityScope
    @Provides
    fun provideOrderAppDesignView(): OrderAppDesignContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideOrderAppDesignModel(model: OrderAppDesignModel): OrderAppDesignContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterAppDesign(): AdapterAppDesign {
        return AdapterAppDesign()
    }
}
