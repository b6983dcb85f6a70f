/*
 * Supplies an activity-scoped Dagger graph with the EnterpriseDetailContract view passed in at
 * construction and EnterpriseDetailModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.EnterpriseDetailContract
import com.zenvevel.news.task.mvp.model.EnterpriseDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * Dagger cannot create the view, so the module instance must be handed to the component builder.
 */
@Module
class EnterpriseDetailModule(private val view: EnterpriseDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideEnterpriseDetailView(): EnterpriseDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideEnterpriseDetailModel(model: EnterpriseDetailModel): EnterpriseDetailContract.Model {
        return model
    }

}
