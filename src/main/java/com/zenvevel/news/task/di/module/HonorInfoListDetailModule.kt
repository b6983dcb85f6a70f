/*
 * Supplies an activity-scoped Dagger graph with the HonorInfoListDetailContract view given at
 * construction and HonorInfoListDetailModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.HonorInfoListDetailContract
import com.zenvevel.news.task.mvp.model.HonorInfoListDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class HonorInfoListDetailModule(private val view: HonorInfoListDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideHonorInfoListDetailView(): HonorInfoListDetailContract.View {
        return view
    }

    /**
     * Dagger builds HonorInfoListDetailModel itself, and the scope keeps one instance per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideHonorInfoListDetailModel(model: HonorInfoListDetailModel): HonorInfoListDetailContract.Model {
        return model
    }

}
