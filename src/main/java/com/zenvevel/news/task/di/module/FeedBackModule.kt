/*
 * Supplies an activity-scoped Dagger graph with the FeedBackContract view given at construction
 * and FeedBackModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.FeedBackContract
import com.zenvevel.news.task.mvp.model.FeedBackModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * The view comes only from the constructor, so the component needs this module instance.
 */
@Module
class FeedBackModule(private val view: FeedBackContract.View) {
    @ActivityScope
    @Provides
    fun provideFeedBackView(): FeedBackContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideFeedBackModel(model: FeedBackModel): FeedBackContract.Model {
        return model
    }

}
