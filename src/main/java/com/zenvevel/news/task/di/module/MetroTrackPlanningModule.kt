/*
 * Supplies an activity-scoped Dagger graph with the MetroTrackPlanningContract view given at
 * construction and MetroTrackPlanningModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.MetroTrackPlanningContract
import com.zenvevel.news.task.mvp.model.MetroTrackPlanningModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MetroTrackPlanningModule(private val view: MetroTrackPlanningContract.View) {
    @ActivityScope
    @Provides
    fun provideMetroTrackPlanningView(): MetroTrackPlanningContract.View {
        return view
    }

    /**
     * Dagger builds MetroTrackPlanningModel itself, and the scope keeps one instance per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideMetroTrackPlanningModel(model: MetroTrackPlanningModel): MetroTrackPlanningContract.Model {
        return model
    }

}
