/*
 * Supplies an activity-scoped Dagger graph with the JudRisk3DetailContract view given at
 * construction and JudRisk3DetailModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.JudRisk3DetailContract
import com.zenvevel.news.task.mvp.model.JudRisk3DetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class JudRisk3DetailModule(private val view: JudRisk3DetailContract.View) {
    @ActivityScope
    @Provides
    fun provideJudRisk3DetailView(): JudRisk3DetailContract.View {
        return view
    }

    /**
     * Dagger builds JudRisk3DetailModel itself; one instance per component.
     */
    @ActivityScope
    @Provides
    fun provideJudRisk3DetailModel(model: JudRisk3DetailModel): JudRisk3DetailContract.Model {
        return model
    }

}
