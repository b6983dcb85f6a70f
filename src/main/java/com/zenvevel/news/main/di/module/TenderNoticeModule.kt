/*
 * Binds the tender notice view given at construction and its model to their contract types, so
 * Dagger can inject both within a fragment scope.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.TenderNoticeContract
import com.zenvevel.news.main.mvp.model.TenderNoticeModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class TenderNoticeModule(private val view: TenderNoticeContract.View) {
    @FragmentScope
    @Provides
    fun provideTenderNoticeView(): TenderNoticeContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideTenderNoticeModel(model: TenderNoticeModel): TenderNoticeContract.Model {
        return model
    }
}
