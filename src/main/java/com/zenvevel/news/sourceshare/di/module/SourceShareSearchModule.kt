/*
 * Supplies the search fragment's Dagger bindings: the view from the constructor, the model under
 * its contract interface, and an AdapterShare, each kept once per fragment scope.
 */
package com.zenvevel.news.sourceshare.di.module

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareSearchContract
import com.zenvevel.news.sourceshare.mvp.model.SourceShareSearchModel
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class SourceShareSearchModule(private val view: SourceShareSearchContract.View) {

    @FragmentScope
    @Provides
    fun provideSourceShareSearchView(): SourceShareSearchContract.View = view

    @FragmentScope
    @Provides
    fun provideSourceShareSearchModel(model: SourceShareSearchModel): SourceShareSearchContract.Model = model

    /**
     * Builds a fresh AdapterShare, so this fragment does not share an adapter with other screens'
     * scopes.
     */
    @FragmentScope
    @Provides
    fun provideAdapter() = AdapterShare()
}
