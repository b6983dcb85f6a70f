/*
 * Provides the RecordInformation View and Model to a fragment-scoped Dagger graph.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.RecordInformationContract
import com.zenvevel.news.task.mvp.model.RecordInformationModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
//构建RecordInformationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class RecordInformationModule (private val view: RecordInformationContract.View) {

    @FragmentScope
    @Provides
    fun provideRecordInformationView(): RecordInformationContract.View =view

    /**
     * Dagger must itself be able to create RecordInformationModel for this parameter; the method
     * only narrows it to the contract's Model type.
     */
    @FragmentScope
    @Provides
    fun provideRecordInformationModel(model: RecordInformationModel): RecordInformationContract.Model = model
}
