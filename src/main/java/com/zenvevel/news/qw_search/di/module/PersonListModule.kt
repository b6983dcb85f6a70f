/*
 * Supplies the person list graph with the fragment as its view, PersonListModel as its model and
 * one adapter, each cached per component instance under FragmentScope.
 */
package com.zenvevel.news.qw_search.di.module

import com.zenvevel.news.qw_search.mvp.contract.PersonListContract
import com.zenvevel.news.qw_search.mvp.model.PersonListModel
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCompanyPerson
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class PersonListModule(private val view: PersonListContract.View) {
    @FragmentScope
    @Provides
    fun providePersonListView(): PersonListContract.View = view

    @FragmentScope
    @Provides
    fun providePersonListModel(model: PersonListModel): PersonListContract.Model = model

    @FragmentScope
    @Provides
    fun provideAdapter(): AdapterCompanyPerson = AdapterCompanyPerson()
}
