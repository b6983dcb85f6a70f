package com.zenvevel.news.search.di.module

import com.zenvevel.news.search.mvp.contract.SearchHomeContract
import com.zenvevel.news.search.mvp.model.SearchHomeModel
import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor
import com.zenvevel.news.search.mvp.ui.adapter.AdapterKeywordRelated
import com.zenvevel.news.search.mvp.ui.adapter.AdapterRecentlyRead
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHistory
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHot
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class SearchHomeModule(private val view: SearchHomeContract.View) {
    @FragmentScope
    @Provides
    fun provideSearchHomeView(): SearchHomeContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideSearchHomeModel(model: SearchHomeModel): SearchHomeContract.Model {
        return model
    }

    /**
     * Each adapter below is created once per component, and every injection site in the fragment
     * receives that same object.
     */
    @FragmentScope
    @Provides
    fun provideAdapterSearchHistory(): AdapterSearchHistory {
        val adapter = AdapterSearchHistory()
        return adapter
    }

    @FragmentScope
    @Provides
    fun provideAdapterSearchHot(): AdapterSearchHot {
        val adapter = AdapterSearchHot()
        return adapter
    }

    @FragmentScope
    @Provides
    fun provideAdapterAuthor(): AdapterAuthor {
        val adapter = AdapterAuthor()
        return adapter
    }

    @FragmentScope
    @Provides
    fun provideAdapterRecentlyRead(): AdapterRecentlyRead {
        val adapter = AdapterRecentlyRead()
        return adapter
    }

    @FragmentScope
    @Provides
    fun provideAdapterKeywordRelated(): AdapterKeywordRelated {
        val adapter = AdapterKeywordRelated()
        return adapter
    }
}
