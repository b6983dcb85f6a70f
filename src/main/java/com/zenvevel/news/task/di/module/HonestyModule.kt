/*
 * Supplies an activity-scoped Dagger graph with the HonestyContract view given at construction and
 * HonestyModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.HonestyContract
import com.zenvevel.news.task.mvp.model.HonestyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * The view comes only from the constructor, so the component needs this module instance.
 */
@Module
class HonestyModule(private val view: HonestyContract.View) {
    @ActivityScope
    @Provides
    fun provideHonestyView(): HonestyContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideHonestyModel(model: HonestyModel): HonestyContract.Model {
        return model
    }

}
