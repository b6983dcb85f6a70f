/*
 * Dagger module built around the view. It exposes that view as the contract View, binds the
 * contract Model to OrderReportModel and creates an AdapterOrderReport.
 */
package com.zenvevel.news.report.di.module

import com.zenvevel.news.report.mvp.contract.OrderReportContract
import com.zenvevel.news.report.mvp.model.OrderReportModel
import com.zenvevel.news.report.mvp.ui.adapter.AdapterOrderReport
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class OrderReportModule(private val view: OrderReportContract.View) {

    @FragmentScope
    @Provides
    fun provideOrderReportView(): OrderReportContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideOrderReportModel(model: OrderReportModel): OrderReportContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapterOrderReport(): AdapterOrderReport {
        // FragmentScope keeps this adapter to one instance per component.
        return AdapterOrderReport()
    }
}
