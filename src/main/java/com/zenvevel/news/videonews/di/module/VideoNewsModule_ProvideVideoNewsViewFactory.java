/*
 * Supplies the VideoNewsContract.View binding by calling the module's provideVideoNewsView with no
 * further inputs on every get(). A null view is rejected with a NullPointerException carrying the
 * fixed message, so injection never receives null.
 */
package com.zenvevel.news.videonews.di.module;

import com.zenvevel.news.videonews.mvp.contract.VideoNewsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoNewsModule_ProvideVideoNewsViewFactory implements Factory<VideoNewsContract.View> {
    private final VideoNewsModule module;

    public VideoNewsModule_ProvideVideoNewsViewFactory(VideoNewsModule module) {
        this.module = module;
    }

    @Override
    public VideoNewsContract.View get() {
        // Nothing is stored, so every call reaches the module.
        return provideVideoNewsView(module);
    }

    public static VideoNewsModule_ProvideVideoNewsViewFactory create(VideoNewsModule module) {
        return new VideoNewsModule_ProvideVideoNewsViewFactory(module);
    }

    /**
     * Static path with the same null check, for callers that hold the module directly.
     */
    public static VideoNewsContract.View provideVideoNewsView(VideoNewsModule instance) {
        return Preconditions.checkNotNull(
                instance.provideVideoNewsView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
