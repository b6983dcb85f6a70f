/*
 * Binds the recent-tenders screen's contract types for Dagger: the View is the instance handed to
 * the constructor, and the Model interface resolves to the concrete RecentTendersModel that Dagger
 * builds.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.RecentTendersContract
import com.zenvevel.news.task.mvp.model.RecentTendersModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
//构建RecentTendersModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class RecentTendersModule(private val view: RecentTendersContract.View) {

    @ActivityScope
    @Provides
    fun provideRecentTendersView(): RecentTendersContract.View =view

    @ActivityScope
    @Provides
    fun provideRecentTendersModel(model: RecentTendersModel): RecentTendersContract.Model =model
}
