/*
 * Wires the Risk1Detail contract into an activity-scoped Dagger component: the stored View is
 * returned as is, and the concrete Risk1DetailModel is bound to the Model interface.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.Risk1DetailContract
import com.zenvevel.news.task.mvp.model.Risk1DetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
//构建Risk1DetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class Risk1DetailModule(private val view: Risk1DetailContract.View) {

    @ActivityScope
    @Provides
    fun provideRisk1DetailView(): Risk1DetailContract.View =view

    @ActivityScope
    @Provides
    fun provideRisk1DetailModel(model: Risk1DetailModel): Risk1DetailContract.Model =model
}
