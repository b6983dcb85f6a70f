/*
 * Binds the view passed to the constructor and binds SearchResultModel as SearchResultContract's
 * Model. Each is under FragmentScope, so one instance serves the whole component.
 */
package com.zenvevel.news.search.di.module

import com.zenvevel.news.search.mvp.contract.SearchResultContract
import com.zenvevel.news.search.mvp.model.SearchResultModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class SearchResultModule(private val view: SearchResultContract.View) {
    @FragmentScope
    @Provides
    fun provideSearchResultView(): SearchResultContract.View {
        return view
    }

    /**
     * Dagger builds SearchResultModel itself and passes it in here.
     */
    @FragmentScope
    @Provides
    fun provideSearchResultModel(model: SearchResultModel): SearchResultContract.Model {
        return model
    }
}
