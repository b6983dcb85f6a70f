/*
 * Supplies an activity-scoped Dagger graph with the JudicialRiskContract view given at
 * construction and JudicialRiskModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.JudicialRiskContract
import com.zenvevel.news.task.mvp.model.JudicialRiskModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * The view comes only from the constructor, so the component needs this module instance.
 */
@Module
class JudicialRiskModule(private val view: JudicialRiskContract.View) {
    @ActivityScope
    @Provides
    fun provideJudicialRiskView(): JudicialRiskContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideJudicialRiskModel(model: JudicialRiskModel): JudicialRiskContract.Model {
        return model
    }

}
