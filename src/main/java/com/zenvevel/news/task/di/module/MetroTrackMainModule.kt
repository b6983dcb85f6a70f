/*
 * Supplies an activity-scoped Dagger graph with the MetroTrackMainContract view given at
 * construction, MetroTrackMainModel as its Model contract, and an AdapterMetroTrack.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.MetroTrackMainContract
import com.zenvevel.news.task.mvp.model.MetroTrackMainModel
import com.zenvevel.news.task.mvp.ui.adapter.AdapterMetroTrack
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MetroTrackMainModule(private val view: MetroTrackMainContract.View) {
    @ActivityScope
    @Provides
    fun provideMetroTrackMainView(): MetroTrackMainContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMetroTrackMainModel(model: MetroTrackMainModel): MetroTrackMainContract.Model {
        return model
    }

    /**
     * Built with the no-argument constructor; the scope gives one adapter per activity component,
     * shared by every injection point in it.
     */
    @ActivityScope
    @Provides
    fun provideAdapterMetroTrack(): AdapterMetroTrack {
        return AdapterMetroTrack()
    }

}
