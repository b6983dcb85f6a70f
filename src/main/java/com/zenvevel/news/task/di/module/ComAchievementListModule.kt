/*
 * Binds the achievement-list screen's View, which is the instance passed in, and its concrete
 * model to ComAchievementListContract types inside an activity-scoped component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.ComAchievementListContract
import com.zenvevel.news.task.mvp.model.ComAchievementListModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建ComAchievementListModule时,将View的实现类传入,以供Dagger注入
class ComAchievementListModule(private val view: ComAchievementListContract.View) {

    @ActivityScope
    @Provides
    fun provideComAchievementListView(): ComAchievementListContract.View = view

    /**
     * Only the interface type leaks to callers, so the model class can change here without
     * touching the presenter.
     */
    @ActivityScope
    @Provides
    fun provideComAchievementListModel(model: ComAchievementListModel): ComAchievementListContract.Model = model
}
