/*
 * Gives Dagger the RecordInfo contract bindings for an activity-scoped component, so injection
 * sites receive the View passed in here and a RecordInfoModel exposed as the Model interface.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.RecordInfoContract
import com.zenvevel.news.task.mvp.model.RecordInfoModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
//构建RecordInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class RecordInfoModule(private val view: RecordInfoContract.View) {

    @ActivityScope
    @Provides
    fun provideRecordInfoView(): RecordInfoContract.View =view

    @ActivityScope
    @Provides
    fun provideRecordInfoModel(model: RecordInfoModel): RecordInfoContract.Model =model
}
