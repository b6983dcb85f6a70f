/*
 * Supplies the list screen's bindings: the View passed to the constructor, AppManageModel exposed
 * as the contract's Model, and one AppAdapter.
 */
package com.zenvevel.news.apporder.di.module

import com.zenvevel.news.apporder.mvp.contract.AppManageContract
import com.zenvevel.news.apporder.mvp.model.AppManageModel
import com.zenvevel.news.apporder.mvp.ui.adapter.AppAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class AppManageModule(private val view: AppManageContract.View) {
    @ActivityScope
    @Provides
    fun provideAppManageView(): AppManageContract.View = view

    @ActivityScope
    @Provides
    fun provideAppManageModel(model: AppManageModel): AppManageContract.Model = model

    /**
     * With ActivityScope, every injection from the same component instance receives this one
     * AppAdapter rather than a new one.
     */
    @ActivityScope
    @Provides
    fun provideAdapter(): AppAdapter = AppAdapter()

}
