/*
 * Supplies CreditRatingContract's View and Model at activity scope; the View is fixed when the
 * module is constructed and handed to the builder.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.CreditRatingContract
import com.zenvevel.news.task.mvp.model.CreditRatingModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CreditRatingModule(private val view: CreditRatingContract.View) {
    @ActivityScope
    @Provides
    fun provideCreditRatingView(): CreditRatingContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideCreditRatingModel(model: CreditRatingModel): CreditRatingContract.Model {
        return model
    }

}
