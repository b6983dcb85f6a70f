/*
 * Supplies a fragment-scoped Dagger graph with the EnterpriseMapContract view given at
 * construction and EnterpriseMapModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.EnterpriseMapContract
import com.zenvevel.news.task.mvp.model.EnterpriseMapModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class EnterpriseMapModule(private val view: EnterpriseMapContract.View) {
    @FragmentScope
    @Provides
    fun provideEnterpriseMapView(): EnterpriseMapContract.View {
        return view
    }

    /**
     * Dagger builds EnterpriseMapModel itself, and the scope keeps one instance per component.
     */
    @FragmentScope
    @Provides
    fun provideEnterpriseMapModel(model: EnterpriseMapModel): EnterpriseMapContract.Model {
        return model
    }

}
