/*
 * Hands Dagger the WaterPerformance View given at construction and binds WaterPerformanceModel to
 * the Model contract; both are fragment-scoped, so one component reuses one of each on every
 * injection.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.WaterPerformanceContract
import com.zenvevel.news.task.mvp.model.WaterPerformanceModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
//构建WaterPerformanceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class WaterPerformanceModule(private val view: WaterPerformanceContract.View) {

    @FragmentScope
    @Provides
    fun provideWaterPerformanceView(): WaterPerformanceContract.View =view

    @FragmentScope
    @Provides
    fun provideWaterPerformanceModel(model: WaterPerformanceModel): WaterPerformanceContract.Model =model
}
