/*
 * Supplies a fragment-scoped Dagger graph with the ListIndustrySearchContract view given at
 * construction, ListIndustrySearchModel as its Model contract, and an AdapterIndustryTopic.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.ListIndustrySearchContract
import com.zenvevel.news.task.mvp.model.ListIndustrySearchModel
import com.zenvevel.news.main.mvp.ui.adapter.AdapterIndustryTopic
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class ListIndustrySearchModule(private val view: ListIndustrySearchContract.View) {
    @FragmentScope
    @Provides
    fun provideListIndustrySearchView(): ListIndustrySearchContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideListIndustrySearchModel(model: ListIndustrySearchModel): ListIndustrySearchContract.Model {
        return model
    }

    /**
     * Built with the no-argument constructor; the scope gives one adapter per fragment component,
     * shared by every injection point in it.
     */
    @FragmentScope
    @Provides
    fun provideAdapterIndustryTopic(): AdapterIndustryTopic {
        return AdapterIndustryTopic()
    }

}
