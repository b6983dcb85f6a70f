/*
 * Dagger module for an activity-scoped component: it exposes the supplied
 * AchieveDetailCQContract.View and binds the contract's Model to AchieveDetailCQModel, which
 * Dagger creates once per component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.AchieveDetailCQContract
import com.zenvevel.news.task.mvp.model.AchieveDetailCQModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AchieveDetailCQModule (private val view: AchieveDetailCQContract.View) {
    @ActivityScope
    @Provides
    fun provideAchieveDetailCQView(): AchieveDetailCQContract.View {
        return view
    }
    @ActivityScope
    @Provides
    fun provideAchieveDetailCQModel(model: AchieveDetailCQModel): AchieveDetailCQContract.Model {
        return model
    }
}
