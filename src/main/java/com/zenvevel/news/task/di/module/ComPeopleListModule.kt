/*
 * Wires the View given at construction and the concrete ComPeopleListModel into an activity-scoped
 * component through the contract interfaces.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.ComPeopleListContract
import com.zenvevel.news.task.mvp.model.ComPeopleListModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建ComPeopleListModule时,将View的实现类传入,以供Dagger注入
class ComPeopleListModule(private val view: ComPeopleListContract.View) {

    @ActivityScope
    @Provides
    fun provideComPeopleListView(): ComPeopleListContract.View = view

    /**
     * Dagger must itself be able to build the parameter; this method only retypes it.
     */
    @ActivityScope
    @Provides
    fun provideComPeopleListModel(model: ComPeopleListModel): ComPeopleListContract.Model = model
}
