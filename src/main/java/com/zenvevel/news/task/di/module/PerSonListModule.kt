/*
 * Provides the constructor's view and PerSonListModel as PerSonListContract types to an
 * activity-scoped Dagger component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.PerSonListContract
import com.zenvevel.news.task.mvp.model.PerSonListModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PerSonListModule(private val view: PerSonListContract.View){
    @ActivityScope
    @Provides
    fun providePerSonListView(): PerSonListContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun providePerSonListModel(model: PerSonListModel): PerSonListContract.Model{
        return model
    }
}
