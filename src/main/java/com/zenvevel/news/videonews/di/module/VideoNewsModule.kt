/*
 * Dagger module at fragment scope that binds the constructor's view and VideoNewsModel to the
 * contract's View and Model and supplies the fragment's news list adapter.
 */
package com.zenvevel.news.videonews.di.module

import com.zenvevel.news.videonews.mvp.contract.VideoNewsContract
import com.zenvevel.news.videonews.mvp.model.VideoNewsModel
import com.zenvevel.news.videonews.mvp.ui.adapter.VideoNewsAdapter
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class VideoNewsModule(private val view: VideoNewsContract.View) {
    @FragmentScope
    @Provides
    fun provideVideoNewsView(): VideoNewsContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideVideoNewsModel(model: VideoNewsModel): VideoNewsContract.Model {
        return model
    }

    /**
     * Fragment scope keeps a single VideoNewsAdapter per component, so every injection site in the
     * fragment shares the same list data.
     */
    @FragmentScope
    @Provides
    fun adapterVideoNews(): VideoNewsAdapter {
        return VideoNewsAdapter()
    }
}
