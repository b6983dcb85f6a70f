/*
 * Dagger module built around the activity's view. It exposes that view as the contract View, binds
 * the contract Model to ResearchReportDetailModel and creates an AdapterReportDirectory.
 */
package com.zenvevel.news.report.di.module

import com.zenvevel.news.report.mvp.contract.ResearchReportDetailContract
import com.zenvevel.news.report.mvp.model.ResearchReportDetailModel
import com.zenvevel.news.report.mvp.ui.adapter.AdapterReportDirectory
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ResearchReportDetailModule(private val view: ResearchReportDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideResearchReportDetailView(): ResearchReportDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideResearchReportDetailModel(model: ResearchReportDetailModel): ResearchReportDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterReportDirectory(): AdapterReportDirectory {
        // ActivityScope makes every injection point in one component share this adapter.
        return AdapterReportDirectory()
    }
}
