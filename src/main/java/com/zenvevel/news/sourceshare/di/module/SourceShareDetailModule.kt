/*
 * Gives Dagger the detail screen's view, passed in when the module is built, and its model, each
 * kept as one instance per activity scope.
 */
package com.zenvevel.news.sourceshare.di.module

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareDetailContract
import com.zenvevel.news.sourceshare.mvp.model.SourceShareDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class SourceShareDetailModule(private val view: SourceShareDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideSourceShareDetailView(): SourceShareDetailContract.View = view

    /**
     * Callers ask for the contract Model while Dagger builds SourceShareDetailModel.
     */
    @ActivityScope
    @Provides
    fun provideSourceShareDetailModel(model: SourceShareDetailModel): SourceShareDetailContract.Model = model

}
