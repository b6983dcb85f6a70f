/*
 * Dagger module that makes the caller's view and an AchieveCheckInfoModel available as
 * AchieveCheckInfoContract types; it compiles only inside a component annotated with
 * FragmentScope.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.AchieveCheckInfoContract
import com.zenvevel.news.task.mvp.model.AchieveCheckInfoModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class AchieveCheckInfoModule(private val view: AchieveCheckInfoContract.View) {
    @FragmentScope
    @Provides
    fun provideAchieveCheckInfoView(): AchieveCheckInfoContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideAchieveCheckInfoModel(model: AchieveCheckInfoModel): AchieveCheckInfoContract.Model {
        return model
    }
}
