/*
 * Supplies a fragment-scoped Dagger graph with the EnterpriseContract view, EnterpriseModel as its
 * Model contract, and an EnterpriseAdapter for the same component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.EnterpriseContract
import com.zenvevel.news.task.mvp.model.EnterpriseModel
import com.zenvevel.news.task.mvp.ui.adapter.EnterpriseAdapter
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class EnterpriseModule(private val view: EnterpriseContract.View) {
    @FragmentScope
    @Provides
    fun provideEnterpriseView(): EnterpriseContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideEnterpriseModel(model: EnterpriseModel): EnterpriseContract.Model {
        return model
    }

    /**
     * Scoped, so each component makes one adapter and every injection point in it shares that
     * instance.
     */
    @FragmentScope
    @Provides
    fun provideEnterpriseAdapter(): EnterpriseAdapter {
        return EnterpriseAdapter()
    }

}
