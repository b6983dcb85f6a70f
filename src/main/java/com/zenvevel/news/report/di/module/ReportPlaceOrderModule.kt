/*
 * Dagger module that exposes the activity's view as ReportPlaceOrderContract.View and binds the
 * contract Model to ReportPlaceOrderModel. Both bindings are ActivityScope, so each is reused
 * within one component.
 */
package com.zenvevel.news.report.di.module

import com.zenvevel.news.report.mvp.contract.ReportPlaceOrderContract
import com.zenvevel.news.report.mvp.model.ReportPlaceOrderModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ReportPlaceOrderModule(private val view: ReportPlaceOrderContract.View) {

    @ActivityScope
    @Provides
    fun provideReportPlaceOrderView(): ReportPlaceOrderContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideReportPlaceOrderModel(model: ReportPlaceOrderModel): ReportPlaceOrderContract.Model {
        return model
    }
}
