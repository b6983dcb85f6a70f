/*
 * Supplies an activity-scoped component with the person-detail View held from construction and
 * ComPersonDetailModel bound to the contract's Model.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.ComPersonDetailContract
import com.zenvevel.news.task.mvp.model.ComPersonDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建ComPersonDetailModule时,将View的实现类传入,以供Dagger注入
class ComPersonDetailModule(private val view: ComPersonDetailContract.View) {

    /**
     * Being scoped, this View is returned as one shared instance within the component.
     */
    @ActivityScope
    @Provides
    fun provideComPersonDetailView(): ComPersonDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideComPersonDetailModel(model: ComPersonDetailModel): ComPersonDetailContract.Model = model
}
