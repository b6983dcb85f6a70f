/*
 * Binds the WinMark View passed in here and the concrete WinMarkModel as the contract Model, both
 * scoped to the activity component that installs this module.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.WinMarkContract
import com.zenvevel.news.task.mvp.model.WinMarkModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
//构建WinMarkModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class WinMarkModule(private val view: WinMarkContract.View) {

    @ActivityScope
    @Provides
    fun provideWinMarkView(): WinMarkContract.View =view

    @ActivityScope
    @Provides
    fun provideWinMarkModel(model: WinMarkModel): WinMarkContract.Model =model
}
