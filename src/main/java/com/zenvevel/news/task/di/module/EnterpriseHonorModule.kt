/*
 * Supplies a fragment-scoped Dagger graph with the EnterpriseHonorContract view given at
 * construction and EnterpriseHonorModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.EnterpriseHonorContract
import com.zenvevel.news.task.mvp.model.EnterpriseHonorModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

/**
 * The view comes only from the constructor, so the component must be built with this module
 * instance.
 */
@Module
class EnterpriseHonorModule(private val view: EnterpriseHonorContract.View) {
    @FragmentScope
    @Provides
    fun provideEnterpriseHonorView(): EnterpriseHonorContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideEnterpriseHonorModel(model: EnterpriseHonorModel): EnterpriseHonorContract.Model {
        return model
    }

}
