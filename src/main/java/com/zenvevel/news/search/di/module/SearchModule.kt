/*
 * Binds the search activity's view, taken from the constructor, and binds SearchModel as the
 * contract's Model. Both are scoped to one instance per activity component.
 */
package com.zenvevel.news.search.di.module

import com.zenvevel.news.search.mvp.contract.SearchContract
import com.zenvevel.news.search.mvp.model.SearchModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class SearchModule(private val view: SearchContract.View) {
    @ActivityScope
    @Provides
    fun provideSearchView(): SearchContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSearchModel(model: SearchModel): SearchContract.Model {
        return model
    }
}
