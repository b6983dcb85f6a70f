/*
 * Exposes the caller's view and PerFactorModel through the PerFactorContract interfaces for an
 * activity-scoped Dagger component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.PerFactorContract
import com.zenvevel.news.task.mvp.model.PerFactorModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PerFactorModule(private val view: PerFactorContract.View){
    @ActivityScope
    @Provides
    fun providePerFactorView(): PerFactorContract.View{
        return view
    }

    /**
     * Because this is scoped, one model instance is reused for the component's whole lifetime.
     */
    @ActivityScope
    @Provides
    fun providePerFactorModel(model: PerFactorModel): PerFactorContract.Model{
        return model
    }
}
