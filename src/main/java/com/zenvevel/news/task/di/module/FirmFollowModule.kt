/*
 * Supplies an activity-scoped Dagger graph with the FirmFollowContract view given at construction
 * and FirmFollowModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.FirmFollowContract
import com.zenvevel.news.task.mvp.model.FirmFollowModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * The view comes only from the constructor, so the component needs this module instance.
 */
@Module
class FirmFollowModule(private val view: FirmFollowContract.View) {
    @ActivityScope
    @Provides
    fun provideFirmFollowView(): FirmFollowContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideFirmFollowModel(model: FirmFollowModel): FirmFollowContract.Model {
        return model
    }

}
