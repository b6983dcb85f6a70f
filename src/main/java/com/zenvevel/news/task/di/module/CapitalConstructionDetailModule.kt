/*
 * Hands the detail screen's View, taken from the constructor, and CapitalConstructionDetailModel,
 * typed as the contract's Model, to an activity-scoped component, so that the two are wired
 * together without either side naming the other's concrete class.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.CapitalConstructionDetailContract
import com.zenvevel.news.task.mvp.model.CapitalConstructionDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建CapitalConstructionDetailModule时,将View的实现类传入,以供Dagger注入
class CapitalConstructionDetailModule(private val view: CapitalConstructionDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideCapitalConstructionDetailView(): CapitalConstructionDetailContract.View = view

    /**
     * The concrete model comes from Dagger's graph; this method only narrows its type to the
     * interface.
     */
    @ActivityScope
    @Provides
    fun provideCapitalConstructionDetailModel(model: CapitalConstructionDetailModel): CapitalConstructionDetailContract.Model = model
}
