/*
 * Supplies the VideoNewsDetailContract.Model binding. Each get() call pulls a VideoNewsDetailModel
 * from its provider and passes it to the module's provideVideoNewsDetailModel method. The static
 * provideVideoNewsDetailModel holds that logic, so code that already has a module and a model can
 * skip the factory object. Both paths reject a null result with a NullPointerException carrying
 * the fixed message.
 */
package com.zenvevel.news.videonews.di.module;

import com.zenvevel.news.videonews.mvp.contract.VideoNewsDetailContract;
import com.zenvevel.news.videonews.mvp.model.VideoNewsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoNewsDetailModule_ProvideVideoNewsDetailModelFactory implements Factory<VideoNewsDetailContract.Model> {
    private final VideoNewsDetailModule module;
    /**
     * Source of the concrete model that the module adapts to the contract type, read again on
     * every get() call.
     */
    private final Provider<VideoNewsDetailModel> modelProvider;

    public VideoNewsDetailModule_ProvideVideoNewsDetailModelFactory(VideoNewsDetailModule module,
                                                                    Provider<VideoNewsDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public VideoNewsDetailContract.Model get() {
        // Whether repeated calls share a model depends only on how modelProvider is scoped,
        // because nothing is cached here.
        return provideVideoNewsDetailModel(module, modelProvider.get());
    }

    public static VideoNewsDetailModule_ProvideVideoNewsDetailModelFactory create(
            VideoNewsDetailModule module,
            Provider<VideoNewsDetailModel> modelProvider) {
        return new VideoNewsDetailModule_ProvideVideoNewsDetailModelFactory(module, modelProvider);
    }

    public static VideoNewsDetailContract.Model provideVideoNewsDetailModel(VideoNewsDetailModule instance,
                                                                            VideoNewsDetailModel model) {
        // A null from the module throws at once, so the error shows here and not at a later
        // injection site.
        return Preconditions.checkNotNull(
                instance.provideVideoNewsDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
