/*
 * Supplies the keyword-related fragment's graph with the view it was constructed with,
 * SearchKeywordRelatedModel as the contract's Model, and an AdapterKeywordRelated.
 */
package com.zenvevel.news.search.di.module

import com.zenvevel.news.search.mvp.contract.SearchKeywordRelatedContract
import com.zenvevel.news.search.mvp.model.SearchKeywordRelatedModel
import com.zenvevel.news.search.mvp.ui.adapter.AdapterKeywordRelated
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class SearchKeywordRelatedModule(private val view: SearchKeywordRelatedContract.View) {
    /**
     * FragmentScope here must match SearchKeywordRelatedComponent's scope. Dagger rejects a scoped
     * binding whose scope differs from its component's.
     */
    @FragmentScope
    @Provides
    fun provideSearchKeywordRelatedView(): SearchKeywordRelatedContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideSearchKeywordRelatedModel(model: SearchKeywordRelatedModel): SearchKeywordRelatedContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapterKeywordRelated(): AdapterKeywordRelated {
        return AdapterKeywordRelated()
    }
}
