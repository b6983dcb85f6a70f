/*
 * Dagger module that supplies the view passed in at construction and the model, both as contract
 * types, within the activity scope.
 */
package com.zenvevel.news.comm.di.module

import com.zenvevel.news.comm.mvp.contract.MultipleDataContract
import com.zenvevel.news.comm.mvp.model.MultipleDataModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
//构建MultipleDataModule的时候，必须要传递一个MultipleDataContract.View
class MultipleDataModule(private val view: MultipleDataContract.View) {

    @ActivityScope
    @Provides
    fun provideMultipleDataView(): MultipleDataContract.View {
        return view
    }


    @ActivityScope
    @Provides
    fun provideMultipleDataModel(model: MultipleDataModel): MultipleDataContract.Model {
        return model
    }
}
