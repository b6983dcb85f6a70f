/*
 * Binds the view passed in and a PerformanceDetailsModel to the PerformanceDetailsContract
 * interfaces, so injected classes depend only on those contracts.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.PerformanceDetailsContract
import com.zenvevel.news.task.mvp.model.PerformanceDetailsModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PerformanceDetailsModule(private val view: PerformanceDetailsContract.View){
    @ActivityScope
    @Provides
    fun providePerformanceDetailsView(): PerformanceDetailsContract.View{
        return view
    }

    /**
     * The concrete model comes from Dagger, and the scope yields a single instance per component.
     */
    @ActivityScope
    @Provides
    fun providePerformanceDetailsModel(model: PerformanceDetailsModel): PerformanceDetailsContract.Model{
        return model
    }
}
