/*
 * Supplies VideoNewsAdapter by calling the module's adapterVideoNews method on every get(), with
 * no caching in this class. A null adapter from the module raises a NullPointerException with the
 * fixed message.
 */
package com.zenvevel.news.videonews.di.module;

import com.zenvevel.news.videonews.mvp.ui.adapter.VideoNewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoNewsModule_AdapterVideoNewsFactory implements Factory<VideoNewsAdapter> {
    private final VideoNewsModule module;

    public VideoNewsModule_AdapterVideoNewsFactory(VideoNewsModule module) {
        this.module = module;
    }

    @Override
    public VideoNewsAdapter get() {
        return adapterVideoNews(module);
    }

    public static VideoNewsModule_AdapterVideoNewsFactory create(VideoNewsModule module) {
        return new VideoNewsModule_AdapterVideoNewsFactory(module);
    }

    /**
     * Static entry point used by get(); also usable directly with a module instance.
     */
    public static VideoNewsAdapter adapterVideoNews(VideoNewsModule instance) {
        return Preconditions.checkNotNull(
                instance.adapterVideoNews(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
