/*
 * Supplies the VideoNewsContract.Model binding. On each get() call it takes a VideoNewsModel from
 * modelProvider and passes it to the module's provideVideoNewsModel. The static
 * provideVideoNewsModel holds the shared logic and throws a NullPointerException if the module
 * returns null, so a missing model surfaces here.
 */
package com.zenvevel.news.videonews.di.module;

import com.zenvevel.news.videonews.mvp.contract.VideoNewsContract;
import com.zenvevel.news.videonews.mvp.model.VideoNewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoNewsModule_ProvideVideoNewsModelFactory implements Factory<VideoNewsContract.Model> {
    private final VideoNewsModule module;
    /**
     * Read once per get() call, so each provided contract model wraps whatever the provider hands
     * out at that moment.
     */
    private final Provider<VideoNewsModel> modelProvider;

    public VideoNewsModule_ProvideVideoNewsModelFactory(VideoNewsModule module,
                                                        Provider<VideoNewsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public VideoNewsContract.Model get() {
        // The provider is consulted before the module method runs, so a failure inside the
        // provider stops the call before the module is touched.
        return provideVideoNewsModel(module, modelProvider.get());
    }

    public static VideoNewsModule_ProvideVideoNewsModelFactory create(
            VideoNewsModule module,
            Provider<VideoNewsModel> modelProvider) {
        return new VideoNewsModule_ProvideVideoNewsModelFactory(module, modelProvider);
    }

    /**
     * Takes the concrete model as an argument, so callers can pass one built some other way, for
     * example through VideoNewsModel's own factory.
     */
    public static VideoNewsContract.Model provideVideoNewsModel(VideoNewsModule instance,
                                                                VideoNewsModel model) {
        return Preconditions.checkNotNull(
                instance.provideVideoNewsModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
