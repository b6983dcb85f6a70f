/*
 * Supplies AchieveContract's View and Model to an ActivityScope Dagger graph, with one instance of
 * each per component.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.AchieveContract
import com.zenvevel.news.main.mvp.model.AchieveModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class AchieveModule(private val view: AchieveContract.View) {

    @ActivityScope
    @Provides
    fun provideAchieveView(): AchieveContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideAchieveModel(model: AchieveModel): AchieveContract.Model {
        return model
    }
}
