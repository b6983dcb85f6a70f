/*
 * Supplies the search information fragment's graph: the view passed to the constructor,
 * SearchInformationModel exposed as the contract's Model, and fresh AdapterInfo and
 * AdapterSearchHot instances.
 */
package com.zenvevel.news.search.di.module

import com.zenvevel.news.search.mvp.contract.SearchInformationContract
import com.zenvevel.news.search.mvp.model.SearchInformationModel
import com.zenvevel.news.search.mvp.ui.adapter.AdapterInfo
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHot
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class SearchInformationModule(private val view: SearchInformationContract.View) {
    @FragmentScope
    @Provides
    fun provideSearchInformationView(): SearchInformationContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideSearchInformationModel(model: SearchInformationModel): SearchInformationContract.Model {
        return model
    }

    /**
     * Under FragmentScope, one adapter of each type is built per component instance and reused for
     * every injection within it.
     */
    @FragmentScope
    @Provides
    fun provideAdapterInfo(): AdapterInfo {
        return AdapterInfo()
    }

    @FragmentScope
    @Provides
    fun provideAdapterSearchHot(): AdapterSearchHot {
        return AdapterSearchHot()
    }

}
