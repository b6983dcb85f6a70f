/*
 * Gives Dagger the pay screen's view, supplied when the module is constructed, and its model, each
 * one instance per activity scope.
 */
package com.zenvevel.news.sourceshare.di.module

import com.zenvevel.news.sourceshare.mvp.contract.SourceSharePayContract
import com.zenvevel.news.sourceshare.mvp.model.SourceSharePayModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class SourceSharePayModule(private val view: SourceSharePayContract.View) {

    @ActivityScope
    @Provides
    fun provideSourceSharePayView(): SourceSharePayContract.View = view

    /**
     * Dagger builds SourceSharePayModel and hands it out as the contract Model.
     */
    @ActivityScope
    @Provides
    fun provideSourceSharePayModel(model: SourceSharePayModel): SourceSharePayContract.Model = model

}
