/*
 * Dagger module that exposes the supplied AchieveDetailZjContract.View and binds the contract's
 * Model to AchieveDetailZjModel; Dagger keys both bindings by return type, not by provider method
 * name.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.AchieveDetailZjContract
import com.zenvevel.news.task.mvp.model.AchieveDetailZjModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AchieveDetailZjModule(private val view: AchieveDetailZjContract.View) {
    @ActivityScope
    @Provides
    fun provideAchieveDetailZjActivityView(): AchieveDetailZjContract.View {
        return view
    }
    @ActivityScope
    @Provides
    fun provideAchieveDetailZjActivityModel(model: AchieveDetailZjModel): AchieveDetailZjContract.Model {
        return model
    }
}
