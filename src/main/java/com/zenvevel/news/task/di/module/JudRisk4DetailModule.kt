/*
 * Supplies an activity-scoped Dagger graph with the JudRisk4DetailContract view given at
 * construction and JudRisk4DetailModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.JudRisk4DetailContract
import com.zenvevel.news.task.mvp.model.JudRisk4DetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class JudRisk4DetailModule(private val view: JudRisk4DetailContract.View) {
    @ActivityScope
    @Provides
    fun provideJudRisk4DetailView(): JudRisk4DetailContract.View {
        return view
    }

    /**
     * Dagger builds JudRisk4DetailModel itself; one instance per component.
     */
    @ActivityScope
    @Provides
    fun provideJudRisk4DetailModel(model: JudRisk4DetailModel): JudRisk4DetailContract.Model {
        return model
    }

}
