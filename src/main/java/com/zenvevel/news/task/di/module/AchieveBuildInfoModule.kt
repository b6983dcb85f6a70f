/*
 * Dagger module whose view binding is the exact object passed to its constructor and whose model
 * binding upcasts an AchieveBuildInfoModel built by Dagger.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.AchieveBuildInfoContract
import com.zenvevel.news.task.mvp.model.AchieveBuildInfoModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class AchieveBuildInfoModule(private val view: AchieveBuildInfoContract.View) {
    @FragmentScope
    @Provides
    fun provideAchieveBuildInfoView(): AchieveBuildInfoContract.View {
        return view
    }

    /**
     * Fragment scope caches one model per component instance.
     */
    @FragmentScope
    @Provides
    fun provideAchieveBuildInfoModel(model: AchieveBuildInfoModel): AchieveBuildInfoContract.Model {
        return model
    }
}
