/*
 * Dagger module for a fragment-scoped component that returns the view passed to its constructor
 * and an AchievementsModel upcast to AchievementsContract.Model, each reused within one component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.AchievementsContract
import com.zenvevel.news.task.mvp.model.AchievementsModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class AchievementsModule(private val view: AchievementsContract.View) {
    @FragmentScope
    @Provides
    fun provideAchievementsView(): AchievementsContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideAchievementsModel(model: AchievementsModel): AchievementsContract.Model {
        return model
    }
}
