/*
 * Supplies the search video fragment's graph: the constructor's view, SearchVideoModel as the
 * contract's Model, an AdapterSearchVideo, and a BetterVideoAdapter from the videonews package.
 */
package com.zenvevel.news.search.di.module

import com.zenvevel.news.search.mvp.contract.SearchVideoContract
import com.zenvevel.news.search.mvp.model.SearchVideoModel
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchVideo
import com.zenvevel.news.videonews.mvp.ui.adapter.BetterVideoAdapter
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class SearchVideoModule(private val view: SearchVideoContract.View) {
    @FragmentScope
    @Provides
    fun provideSearchVideoView(): SearchVideoContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideSearchVideoModel(model: SearchVideoModel): SearchVideoContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapterSearchVideo(): AdapterSearchVideo {
        return AdapterSearchVideo()
    }

    /**
     * FragmentScope keeps this adapter to one instance per SearchVideoComponent, separate from any
     * BetterVideoAdapter created elsewhere.
     */
    @FragmentScope
    @Provides
    fun provideBetterVideoAdapter(): BetterVideoAdapter {
        return BetterVideoAdapter()
    }
}
