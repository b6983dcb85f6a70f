/*
 * Supplies the operating project list fragment's view, its model and an AdapterOperatingProject.
 * Each is cached once per fragment-scoped component.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.OperatingProjectListContract
import com.zenvevel.news.main.mvp.model.OperatingProjectListModel
import com.zenvevel.news.main.mvp.ui.adapter.AdapterOperatingProject
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建OperatingProjectListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class OperatingProjectListModule(private val view: OperatingProjectListContract.View) {
    @FragmentScope
    @Provides
    fun provideOperatingProjectListView(): OperatingProjectListContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideOperatingProjectListModel(model: OperatingProjectListModel): OperatingProjectListContract.Model {
        // Dagger builds OperatingProjectListModel and passes it in, so this method only narrows it
        // to the contract type.
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapterOperatingProject(): AdapterOperatingProject {
        // A new adapter is built with its no-argument constructor the first time it is requested,
        // and later requests reuse it.
        return AdapterOperatingProject()
    }
}
