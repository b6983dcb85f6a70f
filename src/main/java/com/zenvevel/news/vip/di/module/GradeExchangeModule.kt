/*
 * Lets an activity-scoped Dagger component inject GradeExchangeContract.View as the instance
 * passed to this module, and GradeExchangeContract.Model as a GradeExchangeModel that Dagger
 * builds itself.
 */
package com.zenvevel.news.vip.di.module

import com.zenvevel.news.vip.mvp.contract.GradeExchangeContract
import com.zenvevel.news.vip.mvp.model.GradeExchangeModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class GradeExchangeModule(private val view: GradeExchangeContract.View) {
    @ActivityScope
    @Provides
    fun provideGradeExchangeView(): GradeExchangeContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideGradeExchangeModel(model: GradeExchangeModel): GradeExchangeContract.Model{
        return model
    }
}
