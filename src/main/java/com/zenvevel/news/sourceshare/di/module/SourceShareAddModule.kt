/*
 * Gives Dagger the add screen's view, taken from the constructor, and its model, each created once
 * per activity scope.
 */
package com.zenvevel.news.sourceshare.di.module

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareAddContract
import com.zenvevel.news.sourceshare.mvp.model.SourceShareAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class SourceShareAddModule(private val view: SourceShareAddContract.View) {

    @ActivityScope
    @Provides
    fun provideSourceShareAddView(): SourceShareAddContract.View = view

    /**
     * Dagger builds the concrete model and hands it out as the contract interface.
     */
    @ActivityScope
    @Provides
    fun provideSourceShareAddModel(model: SourceShareAddModel): SourceShareAddContract.Model = model

}
