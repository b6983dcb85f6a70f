/*
 * Supplies the search home fragment's graph: the view given to the constructor, SearchHomeModel
 * bound as the contract's Model, and five list adapters created with no arguments. All bindings
 * use FragmentScope, the scope of SearchHomeComponent, so each adapter is created once per
 * component and every injection point in that fragment receives the same instance.
 */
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
     * SearchStartModule provides these same adapter types under ActivityScope. The two graphs are
     * separate, so their instances are never shared.
     */
    @FragmentScope
    @Provides
    fun provideAdapterSearchHistory(): AdapterSearchHistory {
        return AdapterSearchHistory()
    }

    @FragmentScope
    @Provides
    fun provideAdapterSearchHot(): AdapterSearchHot {
        return AdapterSearchHot()
    }

    @FragmentScope
    @Provides
    fun provideAdapterAuthor(): AdapterAuthor {
        return AdapterAuthor()
    }

    @FragmentScope
    @Provides
    fun provideAdapterRecentlyRead(): AdapterRecentlyRead {
        return AdapterRecentlyRead()
    }

    @FragmentScope
    @Provides
    fun provideAdapterKeywordRelated(): AdapterKeywordRelated {
        return AdapterKeywordRelated()
    }
}
