/*
 * Supplies a fragment-scoped Dagger graph with the MetroTrackListContract view given at
 * construction, MetroTrackListModel as its Model contract, and an AdapterOperatingProject.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.MetroTrackListContract
import com.zenvevel.news.task.mvp.model.MetroTrackListModel
import com.zenvevel.news.main.mvp.ui.adapter.AdapterOperatingProject
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class MetroTrackListModule(private val view: MetroTrackListContract.View) {
    @FragmentScope
    @Provides
    fun provideMetroTrackListView(): MetroTrackListContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideMetroTrackListModel(model: MetroTrackListModel): MetroTrackListContract.Model {
        return model
    }

    /**
     * Each fragment component gets its own AdapterOperatingProject, separate from the one
     * InfrastructureDataModule provides, while injections within one component share it.
     */
    @FragmentScope
    @Provides
    fun provideAdapterOperatingProject(): AdapterOperatingProject {
        return AdapterOperatingProject()
    }

}
