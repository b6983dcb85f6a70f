/*
 * Supplies a fragment-scoped Dagger component with the list screen's View, which is the instance
 * given to the constructor, and with its Model, both typed by BasicInfoListContract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.BasicInfoListContract
import com.zenvevel.news.task.mvp.model.BasicInfoListModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建BasicInfoListModule时,将View的实现类传入,以供Dagger注入
class BasicInfoListModule(private val view: BasicInfoListContract.View) {

    @FragmentScope
    @Provides
    fun provideBasicInfoListView(): BasicInfoListContract.View = view

    /**
     * Binds the contract interface to the concrete class, so Dagger must be able to build
     * BasicInfoListModel on its own.
     */
    @FragmentScope
    @Provides
    fun provideBasicInfoListModel(model: BasicInfoListModel): BasicInfoListContract.Model = model
}
