/*
 * Dagger module that returns the OldUrlContract.View given at construction and binds OldUrlModel
 * as the contract's model, each held once per fragment-scoped component.
 */
package com.zenvevel.news.proinfo.di.module

import com.zenvevel.news.proinfo.mvp.contract.OldUrlContract
import com.zenvevel.news.proinfo.mvp.model.OldUrlModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class OldUrlModule(private val view: OldUrlContract.View) {

    @FragmentScope
    @Provides
    fun provideOldUrlView(): OldUrlContract.View = view

    @FragmentScope
    @Provides
    fun provideOldUrlModel(model: OldUrlModel): OldUrlContract.Model = model
}
