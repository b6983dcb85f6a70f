/*
 * Dagger module that binds AchieveDetailSLActivityContract.View to the view supplied at
 * construction and the contract's Model to a Dagger-built AchieveDetailSLActivityModel, with both
 * instances shared inside one activity-scoped component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.AchieveDetailSLActivityContract
import com.zenvevel.news.task.mvp.model.AchieveDetailSLActivityModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AchieveDetailSLActivityModule(private val view: AchieveDetailSLActivityContract.View) {
    @ActivityScope
    @Provides
    fun provideAchieveDetailSLActivityView(): AchieveDetailSLActivityContract.View {
        return view
    }
    @ActivityScope
    @Provides
    fun provideAchieveDetailSLActivityModel(model: AchieveDetailSLActivityModel): AchieveDetailSLActivityContract.Model {
        return model
    }
}
