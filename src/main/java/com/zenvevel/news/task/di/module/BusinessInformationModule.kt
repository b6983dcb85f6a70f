/*
 * Exposes the View passed in at construction and the concrete BusinessInformationModel to an
 * activity-scoped component, so the presenter can ask for the contract types only.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.BusinessInformationContract
import com.zenvevel.news.task.mvp.model.BusinessInformationModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建BusinessInformationModule时,将View的实现类传入,以供Dagger注入
class BusinessInformationModule(private val view: BusinessInformationContract.View) {

    @ActivityScope
    @Provides
    fun provideBusinessInformationView(): BusinessInformationContract.View = view

    /**
     * Dagger resolves the parameter from its own graph and then returns it unchanged as the
     * interface type.
     */
    @ActivityScope
    @Provides
    fun provideBusinessInformationModel(model: BusinessInformationModel): BusinessInformationContract.Model = model
}
