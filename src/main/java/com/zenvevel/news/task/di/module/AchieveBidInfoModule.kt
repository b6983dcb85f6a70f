/*
 * Dagger module for a fragment-scoped component: it returns the view supplied to its constructor
 * and maps AchieveBidInfoContract.Model onto AchieveBidInfoModel, which Dagger must be able to
 * construct itself.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.AchieveBidInfoContract
import com.zenvevel.news.task.mvp.model.AchieveBidInfoModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class AchieveBidInfoModule(private val view: AchieveBidInfoContract.View) {
    @FragmentScope
    @Provides
    fun provideAchieveBidInfoView(): AchieveBidInfoContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideAchieveBidInfoModel(model: AchieveBidInfoModel): AchieveBidInfoContract.Model {
        return model
    }
}
