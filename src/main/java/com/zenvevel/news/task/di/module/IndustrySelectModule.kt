/*
 * Supplies an activity-scoped Dagger graph with the IndustrySelectContract view given at
 * construction, IndustrySelectModel as its Model contract, and one AdapterArea.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.IndustrySelectContract
import com.zenvevel.news.task.mvp.model.IndustrySelectModel
import com.zenvevel.news.task.mvp.ui.adapter.AdapterArea
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class IndustrySelectModule(private val view: IndustrySelectContract.View) {
    @ActivityScope
    @Provides
    fun provideIndustrySelectView(): IndustrySelectContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideIndustrySelectModel(model: IndustrySelectModel): IndustrySelectContract.Model {
        return model
    }

    /**
     * Built with the no-argument constructor; the scope makes every injection in one component
     * share this adapter.
     */
    @ActivityScope
    @Provides
    fun provideAdapterArea(): AdapterArea {
        return AdapterArea()
    }

}
