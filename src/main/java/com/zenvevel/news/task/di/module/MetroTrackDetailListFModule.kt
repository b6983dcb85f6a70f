/*
 * Supplies a fragment-scoped Dagger graph with the MetroTrackDetailListFContract view given at
 * construction and MetroTrackDetailListFModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.MetroTrackDetailListFContract
import com.zenvevel.news.task.mvp.model.MetroTrackDetailListFModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class MetroTrackDetailListFModule(private val view: MetroTrackDetailListFContract.View) {
    @FragmentScope
    @Provides
    fun provideMetroTrackDetailListFView(): MetroTrackDetailListFContract.View {
        return view
    }

    /**
     * Dagger builds MetroTrackDetailListFModel itself, and the scope keeps one instance per
     * component.
     */
    @FragmentScope
    @Provides
    fun provideMetroTrackDetailListFModel(model: MetroTrackDetailListFModel): MetroTrackDetailListFContract.Model {
        return model
    }

}
