/*
 * Dagger module for the all-comments screen that binds the constructor's view and
 * VideoCommentModel as the contract's View and Model, each kept once per activity scope.
 */
package com.zenvevel.news.videonews.di.module

import com.zenvevel.news.videonews.mvp.contract.VideoCommentContract
import com.zenvevel.news.videonews.mvp.model.VideoCommentModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 ** 所有评论
 */
@Module
class VideoCommentModule(private val view: VideoCommentContract.View) {
    @ActivityScope
    @Provides
    fun provideVideoCommentView(): VideoCommentContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideVideoCommentModel(model: VideoCommentModel): VideoCommentContract.Model {
        return model
    }
}
