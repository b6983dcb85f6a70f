/*
 * Dagger module for the video detail screen: it binds the constructor's view and
 * VideoNewsDetailModel to the contract's View and Model and supplies a comment list adapter and an
 * add-comment adapter.
 */
package com.zenvevel.news.videonews.di.module

import com.zenvevel.news.videonews.mvp.contract.VideoNewsDetailContract
import com.zenvevel.news.videonews.mvp.model.VideoNewsDetailModel
import com.zenvevel.news.videonews.mvp.ui.adapter.AddCommentAdapter
import com.zenvevel.news.videonews.mvp.ui.adapter.VideoNewsCommentAdapter
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class VideoNewsDetailModule(private val view: VideoNewsDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideVideoNewsDetailView(): VideoNewsDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideVideoNewsDetailModel(model: VideoNewsDetailModel): VideoNewsDetailContract.Model {
        return model
    }

    /**
     * Scoped to the activity, so the activity and anything else injected from this component share
     * one comment adapter instance.
     */
    @ActivityScope
    @Provides
    fun adapterVideoNewsComment(): VideoNewsCommentAdapter {
        return VideoNewsCommentAdapter()
    }

    /**
     * Likewise one shared AddCommentAdapter per component.
     */
    @ActivityScope
    @Provides
    fun adapterAddComment(): AddCommentAdapter {
        return AddCommentAdapter()
    }
}
