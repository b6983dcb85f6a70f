/*
 * Binds the view given at construction and WaterModel to WaterContract's interfaces, each cached
 * once per ActivityScope component.
 */
package com.zenvevel.news.taskassay.di.module

import com.zenvevel.news.taskassay.mvp.contract.WaterContract
import com.zenvevel.news.taskassay.mvp.model.WaterModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class WaterModule(private val view: WaterContract.View) {

    @ActivityScope
    @Provides
    fun provideWaterView(): WaterContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideWaterModel(model: WaterModel): WaterContract.Model {
        return model
    }
}
