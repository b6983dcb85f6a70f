/*
 * Dagger module giving the component the constructor's view, an AreaSelectModel as
 * AreaSelectContract.Model, and an AdapterArea built with its no-argument constructor.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.AreaSelectContract
import com.zenvevel.news.task.mvp.model.AreaSelectModel
import com.zenvevel.news.task.mvp.ui.adapter.AdapterArea
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AreaSelectModule(private val view: AreaSelectContract.View) {
    @ActivityScope
    @Provides
    fun provideAreaSelectView(): AreaSelectContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAreaSelectModel(model: AreaSelectModel): AreaSelectContract.Model {
        return model
    }

    /**
     * Activity scope caches the adapter, so each injection point in one component receives the
     * same AdapterArea.
     */
    @ActivityScope
    @Provides
    fun provideAdapterArea(): AdapterArea {
        return AdapterArea()
    }

}
