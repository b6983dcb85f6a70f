/*
 * Dagger module that exposes the UziContract.View given at construction and binds UziModel as
 * UziContract.Model, each cached per fragment-scoped component.
 */
package com.zenvevel.news.proinfo.di.module

import com.zenvevel.news.proinfo.mvp.contract.UziContract
import com.zenvevel.news.proinfo.mvp.model.UziModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class UziModule(private val view: UziContract.View) {

    @FragmentScope
    @Provides
    fun provideUziView(): UziContract.View = view

    @FragmentScope
    @Provides
    fun provideUziModel(model: UziModel): UziContract.Model = model
}
