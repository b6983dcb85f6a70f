/*
 * Supplies a fragment-scoped Dagger graph with the InfrastructureDataContract view given at
 * construction, InfrastructureDataModel as its Model contract, and an AdapterOperatingProject.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.InfrastructureDataContract
import com.zenvevel.news.task.mvp.model.InfrastructureDataModel
import com.zenvevel.news.main.mvp.ui.adapter.AdapterOperatingProject
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class InfrastructureDataModule(private val view: InfrastructureDataContract.View) {
    @FragmentScope
    @Provides
    fun provideInfrastructureDataView(): InfrastructureDataContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideInfrastructureDataModel(model: InfrastructureDataModel): InfrastructureDataContract.Model {
        return model
    }

    /**
     * Each fragment component gets its own AdapterOperatingProject, separate from the one
     * MetroTrackListModule provides, while injections within one component share it.
     */
    @FragmentScope
    @Provides
    fun provideAdapterOperatingProject(): AdapterOperatingProject {
        return AdapterOperatingProject()
    }

}
