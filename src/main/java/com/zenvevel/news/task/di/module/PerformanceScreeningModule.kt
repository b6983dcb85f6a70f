/*
 * Supplies an activity-scoped Dagger component with the given view and a
 * PerformanceScreeningModel, both typed as PerformanceScreeningContract interfaces.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.PerformanceScreeningContract
import com.zenvevel.news.task.mvp.model.PerformanceScreeningModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PerformanceScreeningModule(private val view: PerformanceScreeningContract.View){
    @ActivityScope
    @Provides
    fun providePerformanceScreeningView(): PerformanceScreeningContract.View{
        return view
    }

    /**
     * Scoped like the view provider, so every consumer in the component shares one model instance.
     */
    @ActivityScope
    @Provides
    fun providePerformanceScreeningModel(model: PerformanceScreeningModel): PerformanceScreeningContract.Model{
        return model
    }
}
