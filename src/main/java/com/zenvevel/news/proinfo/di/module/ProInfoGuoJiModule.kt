/*
 * Dagger module that returns the view supplied at construction and binds ProInfoGuoJiModel to
 * ProInfoGuoJiContract.Model; both bindings are cached for the life of a fragment-scoped
 * component.
 */
package com.zenvevel.news.proinfo.di.module

import com.zenvevel.news.proinfo.mvp.contract.ProInfoGuoJiContract
import com.zenvevel.news.proinfo.mvp.model.ProInfoGuoJiModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ProInfoGuoJiModule(private val view: ProInfoGuoJiContract.View) {

    @FragmentScope
    @Provides
    fun provideProInfoGuoJiView(): ProInfoGuoJiContract.View = view

    @FragmentScope
    @Provides
    fun provideProInfoGuoJiModel(model: ProInfoGuoJiModel): ProInfoGuoJiContract.Model = model
}
