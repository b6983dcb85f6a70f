/*
 * Feeds an activity-scoped component the honor-detail View taken from the constructor and
 * ComHonorDetailModel bound as the contract's Model.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.ComHonorDetailContract
import com.zenvevel.news.task.mvp.model.ComHonorDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建ComHonorDetailModule时,将View的实现类传入,以供Dagger注入
class ComHonorDetailModule(private val view: ComHonorDetailContract.View) {

    /**
     * With this scope Dagger hands every requester within the component this same View instance.
     */
    @ActivityScope
    @Provides
    fun provideComHonorDetailView(): ComHonorDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideComHonorDetailModel(model: ComHonorDetailModel): ComHonorDetailContract.Model = model
}
