/*
 * Supplies a fragment-scoped Dagger graph with the constructor's view, ProjectSubListModel as the
 * contract's Model, and an AdapterSubscription2 from the main package's adapters.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.main.mvp.ui.adapter.AdapterSubscription2
import com.zenvevel.news.task.mvp.contract.ProjectSubListContract
import com.zenvevel.news.task.mvp.model.ProjectSubListModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class ProjectSubListModule(private val view: ProjectSubListContract.View) {
    @FragmentScope
    @Provides
    fun provideProjectSubListView(): ProjectSubListContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideProjectSubListModel(model : ProjectSubListModel): ProjectSubListContract.Model{
        return model
    }

    /**
     * Because it is fragment-scoped, every injection from the same component receives one shared
     * AdapterSubscription2 instance.
     */
    @FragmentScope
    @Provides
    fun provideAdapter(): AdapterSubscription2{
        return AdapterSubscription2()
    }
}
