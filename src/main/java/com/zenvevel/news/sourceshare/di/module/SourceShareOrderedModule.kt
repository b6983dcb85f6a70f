/*
 * Supplies the ordered fragment's Dagger bindings: its view from the constructor, its model under
 * the contract interface, and an AdapterShare3, each held once per fragment scope.
 */
package com.zenvevel.news.sourceshare.di.module

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareOrderedContract
import com.zenvevel.news.sourceshare.mvp.model.SourceShareOrderedModel
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare3
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class SourceShareOrderedModule(private val view: SourceShareOrderedContract.View) {

    @FragmentScope
    @Provides
    fun provideSourceShareOrderedView(): SourceShareOrderedContract.View = view

    @FragmentScope
    @Provides
    fun provideSourceShareOrderedModel(model: SourceShareOrderedModel): SourceShareOrderedContract.Model = model

    /**
     * Unlike the list and search modules, this fragment gets AdapterShare3 rather than
     * AdapterShare.
     */
    @FragmentScope
    @Provides
    fun provideAdapter() = AdapterShare3()
}
