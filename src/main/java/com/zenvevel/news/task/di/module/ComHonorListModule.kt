/*
 * Supplies the View passed at construction and ComHonorListModel, typed as the Model interface, to
 * an activity-scoped component for injection.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.ComHonorListContract
import com.zenvevel.news.task.mvp.model.ComHonorListModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建ComHonorListModule时,将View的实现类传入,以供Dagger注入
class ComHonorListModule(private val view: ComHonorListContract.View) {

    @ActivityScope
    @Provides
    fun provideComHonorListView(): ComHonorListContract.View = view

    /**
     * The concrete model is resolved from the graph and then narrowed to the contract type.
     */
    @ActivityScope
    @Provides
    fun provideComHonorListModel(model: ComHonorListModel): ComHonorListContract.Model = model
}
