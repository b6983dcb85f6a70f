/*
 * Binds the ZidProject View supplied at construction and the ZidProjectModel as its Model
 * contract, with both providers annotated @ActivityScope so one component reuses each.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.ZidProjectContract
import com.zenvevel.news.task.mvp.model.ZidProjectModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
//构建ZidProjectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class ZidProjectModule(private val view: ZidProjectContract.View) {

    @ActivityScope
    @Provides
    fun provideZidProjectView(): ZidProjectContract.View =view

    @ActivityScope
    @Provides
    fun provideZidProjectModel(model: ZidProjectModel): ZidProjectContract.Model =model
}
