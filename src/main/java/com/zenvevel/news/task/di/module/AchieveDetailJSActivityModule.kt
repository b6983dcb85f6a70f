/*
 * Dagger module that publishes the view given to its constructor and upcasts
 * AchieveDetailJSActivityModel to the contract Model, so dependents ask only for
 * AchieveDetailJSActivityContract interfaces.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.AchieveDetailJSActivityContract
import com.zenvevel.news.task.mvp.model.AchieveDetailJSActivityModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AchieveDetailJSActivityModule(private val view: AchieveDetailJSActivityContract.View) {
    @ActivityScope
    @Provides
    fun provideAchieveDetailJSActivityView(): AchieveDetailJSActivityContract.View {
        return view
    }
    /**
     * Activity scope keeps one model per component instance.
     */
    @ActivityScope
    @Provides
    fun provideAchieveDetailJSActivityModel(model: AchieveDetailJSActivityModel): AchieveDetailJSActivityContract.Model {
        return model
    }
}
