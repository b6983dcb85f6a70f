/*
 * Supplies CreditEvalContract's View and Model for an @ActivityScope component; the View comes
 * from the constructor, so the module must be passed to the builder.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.CreditEvalContract
import com.zenvevel.news.task.mvp.model.CreditEvalModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CreditEvalModule(private val view: CreditEvalContract.View) {
    @ActivityScope
    @Provides
    fun provideCreditEvalView(): CreditEvalContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideCreditEvalModel(model: CreditEvalModel): CreditEvalContract.Model {
        return model
    }

}
