/*
 * Supplies a fragment-scoped component with three objects: the View handed in at construction, the
 * concrete model bound to the contract's Model, and a list adapter that the module builds itself.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.CapitalConstructionChildContract
import com.zenvevel.news.task.mvp.model.CapitalConstructionChildModel
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCapitalConstruction
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建CapitalConstructionChildModule时,将View的实现类传入,以供Dagger注入
class CapitalConstructionChildModule(private val view: CapitalConstructionChildContract.View) {

    @FragmentScope
    @Provides
    fun provideCapitalConstructionChildView(): CapitalConstructionChildContract.View = view

    @FragmentScope
    @Provides
    fun provideCapitalConstructionChildModel(model: CapitalConstructionChildModel): CapitalConstructionChildContract.Model = model

    @FragmentScope
    @Provides
    fun provideAdapter():AdapterCapitalConstruction{
        return AdapterCapitalConstruction()
    }
}
