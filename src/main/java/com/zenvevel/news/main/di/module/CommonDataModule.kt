/*
 * Exposes the view passed to the constructor and a CommonDataModel as CommonDataContract's View
 * and Model for an ActivityScope component.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.CommonDataContract
import com.zenvevel.news.main.mvp.model.CommonDataModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CommonDataModule(private val view: CommonDataContract.View) {

    @ActivityScope
    @Provides
    fun provideCommonDataView(): CommonDataContract.View {
        return this.view
    }

    /**
     * With ActivityScope, one CommonDataModel is cached per component and reused by every
     * injection point asking for the Model.
     */
    @ActivityScope
    @Provides
    fun provideCommonDataModel(model: CommonDataModel): CommonDataContract.Model {
        return model
    }
}
