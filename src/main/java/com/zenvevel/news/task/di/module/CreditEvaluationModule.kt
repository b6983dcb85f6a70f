/*
 * Binds CreditEvaluationContract's View and Model at fragment scope, so it fits only a
 * @FragmentScope component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.CreditEvaluationContract
import com.zenvevel.news.task.mvp.model.CreditEvaluationModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class CreditEvaluationModule(private val view: CreditEvaluationContract.View) {
    @FragmentScope
    @Provides
    fun provideCreditEvaluationView(): CreditEvaluationContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideCreditEvaluationModel(model: CreditEvaluationModel): CreditEvaluationContract.Model {
        return model
    }

}
