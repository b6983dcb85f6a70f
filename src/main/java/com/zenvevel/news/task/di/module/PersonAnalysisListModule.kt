/*
 * Feeds an activity-scoped Dagger graph with the view from the constructor,
 * PersonAnalysisListModel as the contract's Model, and an AdapterCompanyPerson.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.PersonAnalysisListContract
import com.zenvevel.news.task.mvp.model.PersonAnalysisListModel
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCompanyPerson
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PersonAnalysisListModule(private val view: PersonAnalysisListContract.View) {
    @ActivityScope
    @Provides
    fun providePersonAnalysisListView(): PersonAnalysisListContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePersonAnalysisListModel(model: PersonAnalysisListModel): PersonAnalysisListContract.Model {
        return model
    }

    /**
     * This provider is scoped, so all injection sites in one component share a single adapter,
     * which is built with no arguments.
     */
    @ActivityScope
    @Provides
    fun provideAdapter(): AdapterCompanyPerson {
        return AdapterCompanyPerson()
    }
}
