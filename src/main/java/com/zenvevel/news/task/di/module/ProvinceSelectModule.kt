/*
 * Provides an activity-scoped Dagger component with the supplied view, ProvinceSelectModel as
 * ProvinceSelectContract.Model, and an AdapterArea.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.ProvinceSelectContract
import com.zenvevel.news.task.mvp.model.ProvinceSelectModel
import com.zenvevel.news.task.mvp.ui.adapter.AdapterArea
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ProvinceSelectModule(private val view: ProvinceSelectContract.View){
    @ActivityScope
    @Provides
    fun provideProvinceSelectView(): ProvinceSelectContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideProvinceSelectModel(model: ProvinceSelectModel): ProvinceSelectContract.Model{
        return model
    }

    /**
     * The scope means one AdapterArea, built with no arguments, is shared across all injections
     * from the component.
     */
    @ActivityScope
    @Provides
    fun provideAdapterArea(): AdapterArea{
        return AdapterArea()
    }
}
