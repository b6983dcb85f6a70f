/*
 * Supplies the report screen graph by binding the activity passed in as the view and the
 * injectable ReportCheaterModel as the model contract.
 */
package com.zenvevel.news.qw_search.di.module

import com.zenvevel.news.qw_search.mvp.contract.ReportCheaterContract
import com.zenvevel.news.qw_search.mvp.model.ReportCheaterModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ReportCheaterModule(private val view: ReportCheaterContract.View) {
    @ActivityScope
    @Provides
    fun provideReportCheaterView(): ReportCheaterContract.View = view

    @ActivityScope
    @Provides
    fun provideReportCheaterModel(model: ReportCheaterModel): ReportCheaterContract.Model = model
}
