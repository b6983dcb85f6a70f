/*
 * Dagger module for the article detail screen that binds the constructor's view and
 * VNewsDetailModel as the contract's View and Model, each kept once per activity scope.
 */
package com.zenvevel.news.videonews.di.module

import com.zenvevel.news.videonews.mvp.contract.VNewsDetailContract
import com.zenvevel.news.videonews.mvp.model.VNewsDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 *  文章详情
 */
@Module
class VNewsDetailModule(private val view: VNewsDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideVNewsDetailView(): VNewsDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideVNewsDetailModel(model: VNewsDetailModel): VNewsDetailContract.Model {
        return model
    }
}
