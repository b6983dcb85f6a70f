/*
 * Supplies an activity-scoped Dagger graph with the HonestyListContract view given at construction
 * and HonestyListModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.HonestyListContract
import com.zenvevel.news.task.mvp.model.HonestyListModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class HonestyListModule(private val view: HonestyListContract.View) {
    @ActivityScope
    @Provides
    fun provideHonestyListView(): HonestyListContract.View {
        return view
    }

    /**
     * Dagger builds HonestyListModel itself, and the scope keeps one instance per component.
     */
    @ActivityScope
    @Provides
    fun provideHonestyListModel(model: HonestyListModel): HonestyListContract.Model {
        return model
    }

}
