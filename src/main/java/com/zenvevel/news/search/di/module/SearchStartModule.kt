/*
 * Supplies the search start activity's graph: the constructor's view, SearchStartModel bound as
 * the contract's Model, and five list adapters with no-argument constructors. Every binding is
 * ActivityScope, matching SearchStartComponent, so each object is created once per component and
 * shared by all its injection points.
 */
package com.zenvevel.news.search.di.module

import com.zenvevel.news.search.mvp.contract.SearchStartContract
import com.zenvevel.news.search.mvp.model.SearchStartModel
import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor
import com.zenvevel.news.search.mvp.ui.adapter.AdapterKeywordRelated
import com.zenvevel.news.search.mvp.ui.adapter.AdapterRecentlyRead
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHistory
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHot
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class SearchStartModule(private val view: SearchStartContract.View) {
    /**
     * The returned view is the exact object handed to this module's constructor, so the module can
     * only be built once the activity's view is available.
     */
    @ActivityScope
    @Provides
    fun provideSearchStartView(): SearchStartContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSearchStartModel(model: SearchStartModel): SearchStartContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterSearchHistory(): AdapterSearchHistory {
        return AdapterSearchHistory()
    }

    @ActivityScope
    @Provides
    fun provideAdapterSearchHot(): AdapterSearchHot {
        return AdapterSearchHot()
    }

    @ActivityScope
    @Provides
    fun provideAdapterAuthor(): AdapterAuthor {
        return AdapterAuthor()
    }

    @ActivityScope
    @Provides
    fun provideAdapterRecentlyRead(): AdapterRecentlyRead {
        return AdapterRecentlyRead()
    }

    @ActivityScope
    @Provides
    fun provideAdapterKeywordRelated(): AdapterKeywordRelated {
        return AdapterKeywordRelated()
    }
}
