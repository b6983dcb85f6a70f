/*
 * Dagger module that exposes the ProposedContract.View given at construction and binds
 * ProposedModel as ProposedContract.Model, each once per fragment-scoped component.
 */
package com.zenvevel.news.proinfo.di.module

import com.zenvevel.news.proinfo.mvp.contract.ProposedContract
import com.zenvevel.news.proinfo.mvp.model.ProposedModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ProposedModule(private val view: ProposedContract.View) {

    @FragmentScope
    @Provides
    fun provideProposedView(): ProposedContract.View = view

    @FragmentScope
    @Provides
    fun provideProposedModel(model: ProposedModel): ProposedContract.Model = model
}
