/*
 * Supplies the home fragment's Dagger bindings: the view given at construction, the model, and two
 * list adapters, each cached per fragment scope so injections within one fragment share them.
 */
package com.zenvevel.news.sourceshare.di.module

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareHomeContract
import com.zenvevel.news.sourceshare.mvp.model.SourceShareHomeModel
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShareHome
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class SourceShareHomeModule(private val view: SourceShareHomeContract.View) {

    @FragmentScope
    @Provides
    fun provideSourceShareHomeView(): SourceShareHomeContract.View = view

    @FragmentScope
    @Provides
    fun provideSourceShareHomeModel(model: SourceShareHomeModel): SourceShareHomeContract.Model = model

    /**
     * The inferred return type AdapterShareHome is the binding key, so it must stay distinct from
     * the AdapterShare binding below.
     */
    @FragmentScope
    @Provides
    fun provideShareAdapter() = AdapterShareHome()

    @FragmentScope
    @Provides
    fun provideAdapter() = AdapterShare()

}
