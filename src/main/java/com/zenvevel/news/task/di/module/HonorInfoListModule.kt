/*
 * Supplies an activity-scoped Dagger graph with the HonorInfoListContract view given at
 * construction and HonorInfoListModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.HonorInfoListContract
import com.zenvevel.news.task.mvp.model.HonorInfoListModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class HonorInfoListModule(private val view: HonorInfoListContract.View) {
    @ActivityScope
    @Provides
    fun provideHonorInfoListView(): HonorInfoListContract.View {
        return view
    }

    /**
     * Dagger builds HonorInfoListModel itself, and the scope keeps one instance per component.
     */
    @ActivityScope
    @Provides
    fun provideHonorInfoListModel(model: HonorInfoListModel): HonorInfoListContract.Model {
        return model
    }

}
