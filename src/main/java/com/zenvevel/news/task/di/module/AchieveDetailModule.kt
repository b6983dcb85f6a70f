/*
 * Dagger module returning the view it was created with and an AchieveDetailModel typed as
 * AchieveDetailContract.Model, each cached for the life of its activity-scoped component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.AchieveDetailContract
import com.zenvevel.news.task.mvp.model.AchieveDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AchieveDetailModule(private val view: AchieveDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideAchieveDetailView(): AchieveDetailContract.View {
        return view
    }
    @ActivityScope
    @Provides
    fun provideAchieveDetailModel(model: AchieveDetailModel): AchieveDetailContract.Model {
        return model
    }

}
