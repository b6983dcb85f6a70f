/*
 * Provides the list screen's Dagger bindings: the view passed to the constructor, the model bound
 * to its contract interface, and one AdapterShare, all single per activity scope.
 */
package com.zenvevel.news.sourceshare.di.module

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareListContract
import com.zenvevel.news.sourceshare.mvp.model.SourceShareListModel
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class SourceShareListModule(private val view: SourceShareListContract.View) {

    @ActivityScope
    @Provides
    fun provideSourceShareListView(): SourceShareListContract.View = view

    @ActivityScope
    @Provides
    fun provideSourceShareListModel(model: SourceShareListModel): SourceShareListContract.Model = model

    /**
     * Injection points are matched against the return type AdapterShare.
     */
    @ActivityScope
    @Provides
    fun provideAdapter() = AdapterShare()
}
