/*
 * Supplies an activity-scoped Dagger graph with the EnterprisePersonAnalysisContract view given at
 * construction, EnterprisePersonAnalysisModel as its Model contract, and one
 * AdapterPersonAnalysisConformUnit.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.EnterprisePersonAnalysisContract
import com.zenvevel.news.task.mvp.model.EnterprisePersonAnalysisModel
import com.zenvevel.news.task.mvp.ui.adapter.AdapterPersonAnalysisConformUnit
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class EnterprisePersonAnalysisModule(private val view: EnterprisePersonAnalysisContract.View) {
    @ActivityScope
    @Provides
    fun provideEnterprisePersonAnalysisView(): EnterprisePersonAnalysisContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideEnterprisePersonAnalysisModel(model: EnterprisePersonAnalysisModel): EnterprisePersonAnalysisContract.Model {
        return model
    }

    /**
     * The adapter is built with its no-argument constructor; the scope makes every injection in
     * one component receive the same instance rather than a fresh one.
     */
    @ActivityScope
    @Provides
    fun provideAdapterPersonAnalysisConformUnit(): AdapterPersonAnalysisConformUnit {
        return AdapterPersonAnalysisConformUnit()
    }

}
