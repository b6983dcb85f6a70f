/*
 * Supplies an activity-scoped Dagger graph with the HonestyListDetailContract view given at
 * construction and HonestyListDetailModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.HonestyListDetailContract
import com.zenvevel.news.task.mvp.model.HonestyListDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class HonestyListDetailModule(private val view: HonestyListDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideHonestyListDetailView(): HonestyListDetailContract.View {
        return view
    }

    /**
     * Dagger builds HonestyListDetailModel itself, and the scope keeps one instance per component.
     */
    @ActivityScope
    @Provides
    fun provideHonestyListDetailModel(model: HonestyListDetailModel): HonestyListDetailContract.Model {
        return model
    }

}
