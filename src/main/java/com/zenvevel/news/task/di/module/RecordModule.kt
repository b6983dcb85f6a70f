/*
 * Exposes the Record screen's View and Model contracts to Dagger under @ActivityScope, so the
 * component keeps one instance of each for its whole lifetime.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.RecordContract
import com.zenvevel.news.task.mvp.model.RecordModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
//构建RecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class RecordModule(private val view: RecordContract.View) {

    @ActivityScope
    @Provides
    fun provideRecordView(): RecordContract.View =view

    @ActivityScope
    @Provides
    fun provideRecordModel(model: RecordModel): RecordContract.Model =model
}
