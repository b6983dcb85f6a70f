/*
 * Supplies an activity-scoped Dagger graph with the JudRisk1DetailContract view given at
 * construction and JudRisk1DetailModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.JudRisk1DetailContract
import com.zenvevel.news.task.mvp.model.JudRisk1DetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class JudRisk1DetailModule(private val view: JudRisk1DetailContract.View) {
    @ActivityScope
    @Provides
    fun provideJudRisk1DetailView(): JudRisk1DetailContract.View {
        return view
    }

    /**
     * Dagger builds JudRisk1DetailModel itself; one instance per component.
     */
    @ActivityScope
    @Provides
    fun provideJudRisk1DetailModel(model: JudRisk1DetailModel): JudRisk1DetailContract.Model {
        return model
    }

}
