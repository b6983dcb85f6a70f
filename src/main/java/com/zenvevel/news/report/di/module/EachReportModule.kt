/*
 * Dagger module built around the activity's view. It exposes that view as the contract View, binds
 * the contract Model to EachReportModel and creates an AdapterEachReport.
 */
package com.zenvevel.news.report.di.module

import com.zenvevel.news.report.mvp.contract.EachReportContract
import com.zenvevel.news.report.mvp.model.EachReportModel
import com.zenvevel.news.report.mvp.ui.adapter.AdapterEachReport
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class EachReportModule(private val view: EachReportContract.View) {

    @ActivityScope
    @Provides
    fun provideEachReportView(): EachReportContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideEachReportModel(model: EachReportModel): EachReportContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapterEachReport(): AdapterEachReport {
        // ActivityScope keeps this adapter to one instance per component.
        return AdapterEachReport()
    }
}
