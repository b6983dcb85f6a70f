/*
 * Dagger module giving the component the constructor's view and an AchieveDetailSiKuModel as
 * AchieveDetailSiKuContract types; activity scope means each is created at most once per
 * component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.AchieveDetailSiKuContract
import com.zenvevel.news.task.mvp.model.AchieveDetailSiKuModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AchieveDetailSiKuModule(private val view: AchieveDetailSiKuContract.View) {
    @ActivityScope
    @Provides
    fun provideAchieveDetailSiKuView(): AchieveDetailSiKuContract.View {
        return view
    }
    @ActivityScope
    @Provides
    fun provideAchieveDetailSiKuModel(model: AchieveDetailSiKuModel): AchieveDetailSiKuContract.Model {
        return model
    }
}
