/*
 * Fragment-scoped bindings for DataMainContract: the View comes from the module's constructor and
 * the Model is the graph-built DataMainModel.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.DataMainContract
import com.zenvevel.news.main.mvp.model.DataMainModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class DataMainModule(private val view: DataMainContract.View) {

    @FragmentScope
    @Provides
    fun provideDataMainView(): DataMainContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideDataMainModel(model: DataMainModel): DataMainContract.Model {
        return model
    }
}
