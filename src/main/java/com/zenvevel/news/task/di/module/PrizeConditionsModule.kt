/*
 * Binds the view given at construction and a PrizeConditionsModel to the PrizeConditionsContract
 * interfaces inside an activity-scoped Dagger graph.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.PrizeConditionsContract
import com.zenvevel.news.task.mvp.model.PrizeConditionsModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PrizeConditionsModule(private val view: PrizeConditionsContract.View) {

    @ActivityScope
    @Provides
    fun providePrizeConditionsView(): PrizeConditionsContract.View {
        return view
    }

    /**
     * Dagger constructs PrizeConditionsModel, and the activity scope keeps that single instance
     * for the component's lifetime.
     */
    @ActivityScope
    @Provides
    fun providePrizeConditionsModel(model: PrizeConditionsModel): PrizeConditionsContract.Model {
        return model
    }
}
