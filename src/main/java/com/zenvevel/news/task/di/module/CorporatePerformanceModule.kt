/*
 * Binds CorporatePerformanceContract's View and Model at activity scope; the View is whatever
 * instance the module was constructed with.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.CorporatePerformanceContract
import com.zenvevel.news.task.mvp.model.CorporatePerformanceModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CorporatePerformanceModule(private val view: CorporatePerformanceContract.View) {
    @ActivityScope
    @Provides
    fun provideCorporatePerformanceView(): CorporatePerformanceContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideCorporatePerformanceModel(model: CorporatePerformanceModel): CorporatePerformanceContract.Model {
        return model
    }

}
