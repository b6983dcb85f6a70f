/*
 * Wires the WinMarkListDetail View and Model into an activity-scoped Dagger component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.WinMarkListDetailContract
import com.zenvevel.news.task.mvp.model.WinMarkListDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
//构建WinMarkListDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class WinMarkListDetailModule(private val view: WinMarkListDetailContract.View) {

    /**
     * Returns the constructor's View, so the module must be created with that View before the
     * component using it is built.
     */
    @ActivityScope
    @Provides
    fun provideWinMarkListDetailView(): WinMarkListDetailContract.View =view

    @ActivityScope
    @Provides
    fun provideWinMarkListDetailModel(model: WinMarkListDetailModel): WinMarkListDetailContract.Model =model
}
