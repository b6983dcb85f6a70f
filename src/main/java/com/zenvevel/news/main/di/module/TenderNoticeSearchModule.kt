/*
 * Lets Dagger inject the search screen's view and model by contract type, with one instance of
 * each per fragment-scoped component.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.TenderNoticeSearchContract
import com.zenvevel.news.main.mvp.model.TenderNoticeSearchModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class TenderNoticeSearchModule(private val view: TenderNoticeSearchContract.View) {
    @FragmentScope
    @Provides
    fun provideTenderNoticeSearchView(): TenderNoticeSearchContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideTenderNoticeSearchModel(model: TenderNoticeSearchModel): TenderNoticeSearchContract.Model {
        return model
    }
}
