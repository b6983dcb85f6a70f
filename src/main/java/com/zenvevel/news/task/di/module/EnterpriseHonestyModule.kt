/*
 * Supplies a fragment-scoped Dagger graph with the EnterpriseHonestyContract view given at
 * construction and EnterpriseHonestyModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.EnterpriseHonestyContract
import com.zenvevel.news.task.mvp.model.EnterpriseHonestyModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

/**
 * The view comes only from the constructor, so the component must be built with this module
 * instance.
 */
@Module
class EnterpriseHonestyModule(private val view: EnterpriseHonestyContract.View) {
    @FragmentScope
    @Provides
    fun provideEnterpriseHonestyView(): EnterpriseHonestyContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideEnterpriseHonestyModel(model: EnterpriseHonestyModel): EnterpriseHonestyContract.Model {
        return model
    }

}
