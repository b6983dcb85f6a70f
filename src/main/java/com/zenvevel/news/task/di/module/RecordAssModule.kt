/*
 * Supplies the RecordAss View and Model contracts to a fragment-scoped Dagger graph; both
 * providers carry @FragmentScope, so each component instance reuses one View and one Model.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.RecordAssContract
import com.zenvevel.news.task.mvp.model.RecordAssModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
//构建RecordAssModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class RecordAssModule (private val view: RecordAssContract.View) {

    @FragmentScope
    @Provides
    fun provideRecordAssView(): RecordAssContract.View =view

    @FragmentScope
    @Provides
    fun provideRecordAssModel(model: RecordAssModel): RecordAssContract.Model = model
}
