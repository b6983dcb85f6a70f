/*
 * Activity-scoped Dagger module that exposes the constructor's view and a
 * PerformanceScreenListModel as the PerformanceScreenListContract View and Model.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.PerformanceScreenListContract
import com.zenvevel.news.task.mvp.model.PerformanceScreenListModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PerformanceScreenListModule(private val view: PerformanceScreenListContract.View){
    @ActivityScope
    @Provides
    fun providePerformanceScreenListView(): PerformanceScreenListContract.View{
        return view
    }

    /**
     * Dagger resolves the model parameter from the graph, and the scope makes it a per-component
     * singleton.
     */
    @ActivityScope
    @Provides
    fun providePerformanceScreenListModel(model: PerformanceScreenListModel): PerformanceScreenListContract.Model{
        return model
    }
}
