/*
 * Supplies an activity-scoped Dagger graph with the HonorInfoContract view given at construction
 * and HonorInfoModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.HonorInfoContract
import com.zenvevel.news.task.mvp.model.HonorInfoModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * The view comes only from the constructor, so the component needs this module instance.
 */
@Module
class HonorInfoModule(private val view: HonorInfoContract.View) {
    @ActivityScope
    @Provides
    fun provideHonorInfoView(): HonorInfoContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideHonorInfoModel(model: HonorInfoModel): HonorInfoContract.Model {
        return model
    }

}
