/*
 * Supplies the search user fragment's graph: the view passed in, SearchUserModel as the contract's
 * Model, and two author adapters.
 */
package com.zenvevel.news.search.di.module

import com.zenvevel.news.search.mvp.contract.SearchUserContract
import com.zenvevel.news.search.mvp.model.SearchUserModel
import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor
import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor1
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class SearchUserModule(private val view: SearchUserContract.View) {
    @FragmentScope
    @Provides
    fun provideSearchUserView(): SearchUserContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideSearchUserModel(model: SearchUserModel): SearchUserContract.Model {
        return model
    }

    /**
     * AdapterAuthor1 and AdapterAuthor are distinct types, so each needs its own provider, and the
     * fragment can inject both without a qualifier.
     */
    @FragmentScope
    @Provides
    fun provideAdapterAuthor1(): AdapterAuthor1 {
        return AdapterAuthor1()
    }

    @FragmentScope
    @Provides
    fun provideAdapterAuthor(): AdapterAuthor {
        return AdapterAuthor()
    }
}
