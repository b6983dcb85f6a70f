/*
 * Supplies an activity-scoped Dagger graph with the JudRisk2DetailContract view given at
 * construction and JudRisk2DetailModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.JudRisk2DetailContract
import com.zenvevel.news.task.mvp.model.JudRisk2DetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class JudRisk2DetailModule(private val view: JudRisk2DetailContract.View) {
    @ActivityScope
    @Provides
    fun provideJudRisk2DetailView(): JudRisk2DetailContract.View {
        return view
    }

    /**
     * Dagger builds JudRisk2DetailModel itself; one instance per component.
     */
    @ActivityScope
    @Provides
    fun provideJudRisk2DetailModel(model: JudRisk2DetailModel): JudRisk2DetailContract.Model {
        return model
    }

}
