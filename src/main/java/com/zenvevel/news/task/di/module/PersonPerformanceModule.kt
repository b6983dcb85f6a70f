/*
 * Gives an activity-scoped Dagger component three bindings: the view supplied at construction,
 * PersonPerformanceModel as PersonPerformanceContract.Model, and an AdapterPersonPerformance.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.PersonPerformanceContract
import com.zenvevel.news.task.mvp.model.PersonPerformanceModel
import com.zenvevel.news.task.mvp.ui.adapter.AdapterPersonPerformance
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PersonPerformanceModule(private val view: PersonPerformanceContract.View) {
    @ActivityScope
    @Provides
    fun providePersonPerformanceView(): PersonPerformanceContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePersonPerformanceModel(model: PersonPerformanceModel): PersonPerformanceContract.Model {
        return model
    }

    /**
     * Because of the scope, one adapter built with no arguments is shared by everything injected
     * from the same component.
     */
    @ActivityScope
    @Provides
    fun provideAdapter(): AdapterPersonPerformance {
        return AdapterPersonPerformance()
    }
}
