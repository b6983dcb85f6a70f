/*
 * Provides the ZidDetail View and Model, plus an AdapterRightDetail, to an activity-scoped Dagger
 * component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.ZidDetailContract
import com.zenvevel.news.task.mvp.model.ZidDetailModel
import com.zenvevel.news.task.mvp.ui.adapter.AdapterRightDetail
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
//构建ZidDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class ZidDetailModule(private val view: ZidDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideZidDetailView(): ZidDetailContract.View =view

    @ActivityScope
    @Provides
    fun provideZidDetailModel(model: ZidDetailModel): ZidDetailContract.Model =model

    /**
     * Builds the adapter with its no-argument constructor; the scope makes every injection within
     * one component share this single adapter instance.
     */
    @ActivityScope
    @Provides
    fun provideAdapter():AdapterRightDetail=AdapterRightDetail()
}
