/*
 * Returns the View passed to the constructor and binds CheckListModel as the Model, each cached
 * once per activity-scoped component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.CheckListContract
import com.zenvevel.news.task.mvp.model.CheckListModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建CheckListModule时,将View的实现类传入,以供Dagger注入
class CheckListModule(private val view: CheckListContract.View) {

    @ActivityScope
    @Provides
    fun provideCheckListView(): CheckListContract.View = view

    /**
     * The scope annotation must match the installing component.
     */
    @ActivityScope
    @Provides
    fun provideCheckListModel(model: CheckListModel): CheckListContract.Model = model
}
