/*
 * Provides DataAnalysisContract's View, taken from the constructor, and Model, resolved as
 * DataAnalysisModel, to a FragmentScope graph with one cached instance per component.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.DataAnalysisContract
import com.zenvevel.news.main.mvp.model.DataAnalysisModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class DataAnalysisModule(private val view: DataAnalysisContract.View) {

    @FragmentScope
    @Provides
    fun provideDataAnalysisView(): DataAnalysisContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideDataAnalysisModel(model: DataAnalysisModel): DataAnalysisContract.Model {
        return model
    }
}
