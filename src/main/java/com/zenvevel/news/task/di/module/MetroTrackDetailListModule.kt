/*
 * Supplies an activity-scoped Dagger graph with the MetroTrackDetailListContract view given at
 * construction and MetroTrackDetailListModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.MetroTrackDetailListContract
import com.zenvevel.news.task.mvp.model.MetroTrackDetailListModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MetroTrackDetailListModule(private val view: MetroTrackDetailListContract.View) {
    @ActivityScope
    @Provides
    fun provideMetroTrackDetailListView(): MetroTrackDetailListContract.View {
        return view
    }

    /**
     * Dagger builds MetroTrackDetailListModel itself, and the scope keeps one instance per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideMetroTrackDetailListModel(model: MetroTrackDetailListModel): MetroTrackDetailListContract.Model {
        return model
    }

}
