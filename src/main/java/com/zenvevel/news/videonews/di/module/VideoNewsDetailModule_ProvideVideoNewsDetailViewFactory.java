/*
 * Supplies the VideoNewsDetailContract.View binding by calling the module's
 * provideVideoNewsDetailView, which takes no arguments, so the view comes only from state held in
 * the module instance. A null return fails fast with a NullPointerException instead of being
 * injected.
 */
package com.zenvevel.news.videonews.di.module;

import com.zenvevel.news.videonews.mvp.contract.VideoNewsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoNewsDetailModule_ProvideVideoNewsDetailViewFactory implements Factory<VideoNewsDetailContract.View> {
    private final VideoNewsDetailModule module;

    public VideoNewsDetailModule_ProvideVideoNewsDetailViewFactory(VideoNewsDetailModule module) {
        this.module = module;
    }

    @Override
    public VideoNewsDetailContract.View get() {
        // Each call asks the module again, so any reuse of one view object is up to the module.
        return provideVideoNewsDetailView(module);
    }

    public static VideoNewsDetailModule_ProvideVideoNewsDetailViewFactory create(VideoNewsDetailModule module) {
        return new VideoNewsDetailModule_ProvideVideoNewsDetailViewFactory(module);
    }

    /**
     * Lets callers that hold the module get the view without building a factory, with the same
     * null check.
     */
    public static VideoNewsDetailContract.View provideVideoNewsDetailView(VideoNewsDetailModule instance) {
        return Preconditions.checkNotNull(
                instance.provideVideoNewsDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
