/*
 * Dagger module built around the activity's view. It exposes that view as the contract View and
 * binds the contract Model to SearchHavePayModel. It also supplies three adapters: search history,
 * order report and AdapterShare3.
 */
package com.zenvevel.news.report.di.module

import com.zenvevel.news.report.mvp.contract.SearchHavePayContract
import com.zenvevel.news.report.mvp.model.SearchHavePayModel
import com.zenvevel.news.report.mvp.ui.adapter.AdapterOrderReport
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHistory
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare3
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class SearchHavePayModule(private val view: SearchHavePayContract.View) {

    @ActivityScope
    @Provides
    fun provideSearchHavePayView(): SearchHavePayContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideSearchHavePayModel(model: SearchHavePayModel): SearchHavePayContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterSearchHistory(): AdapterSearchHistory {
        // Each adapter type has its own binding, so injected fields are matched by type.
        // ActivityScope keeps one instance of each per component.
        return AdapterSearchHistory()
    }

    @ActivityScope
    @Provides
    fun provideAdapterOrderReport(): AdapterOrderReport {
        // This creates a separate instance from the one OrderReportModule provides, because it
        // belongs to a different component.
        return AdapterOrderReport()
    }

    @ActivityScope
    @Provides
    fun provideSourceShareAdapter(): AdapterShare3 {
        // Created once per component because of ActivityScope.
        return AdapterShare3()
    }

}
