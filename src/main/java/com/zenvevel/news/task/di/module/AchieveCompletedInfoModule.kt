/*
 * Dagger module binding AchieveCompletedInfoContract's View to the instance given at construction
 * and its Model to AchieveCompletedInfoModel; both bindings are fragment-scoped, so repeated
 * requests within a component share one object.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.AchieveCompletedInfoContract
import com.zenvevel.news.task.mvp.model.AchieveCompletedInfoModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class AchieveCompletedInfoModule(private val view: AchieveCompletedInfoContract.View) {
    @FragmentScope
    @Provides
    fun provideAchieveCompletedInfoView(): AchieveCompletedInfoContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideAchieveCompletedInfoModel(model: AchieveCompletedInfoModel): AchieveCompletedInfoContract.Model {
        return model
    }
}
