/*
 * Dagger module built around the activity's view. It exposes that view as the contract View, binds
 * the contract Model to SearchReportModel and supplies a search-history adapter and an
 * industry-topic adapter.
 */
package com.zenvevel.news.report.di.module

import com.zenvevel.news.main.mvp.ui.adapter.AdapterIndustryTopic
import com.zenvevel.news.report.mvp.contract.SearchReportContract
import com.zenvevel.news.report.mvp.model.SearchReportModel
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHistory
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class SearchReportModule(private val view: SearchReportContract.View) {

    @ActivityScope
    @Provides
    fun provideSearchReportView(): SearchReportContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideSearchReportModel(model: SearchReportModel): SearchReportContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterSearchHistory(): AdapterSearchHistory {
        // ActivityScope keeps one adapter per component, so repeated injection returns this same
        // instance.
        return AdapterSearchHistory()
    }

    @ActivityScope
    @Provides
    fun adapterIndustryTopic(): AdapterIndustryTopic {
        // This is built apart from the AdapterIndustryTopic in EachIndustryModule, because each
        // component holds its own scoped copy.
        return AdapterIndustryTopic()
    }
}
