/*
 * Supplies WinMarkList's View and Model contracts to Dagger; the View is the constructor argument
 * and the Model is the injected WinMarkListModel, each kept once per activity-scoped component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.WinMarkListContract
import com.zenvevel.news.task.mvp.model.WinMarkListModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
//构建WinMarkListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class WinMarkListModule(private val view: WinMarkListContract.View) {

    @ActivityScope
    @Provides
    fun provideWinMarkListView(): WinMarkListContract.View =view

    @ActivityScope
    @Provides
    fun provideWinMarkListModel(model: WinMarkListModel): WinMarkListContract.Model =model
}
