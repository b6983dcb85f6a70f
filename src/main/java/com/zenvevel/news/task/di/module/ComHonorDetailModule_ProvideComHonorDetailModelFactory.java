/*
 * Supplies ComHonorDetailContract.Model from a ComHonorDetailModel obtained through the stored
 * Provider, routed through the module's provideComHonorDetailModel method. The constructor and
 * create() only record the two dependencies. get() does the work on each call, and the static
 * provide method guards against a null return.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ComHonorDetailContract;
import com.zenvevel.news.task.mvp.model.ComHonorDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComHonorDetailModule_ProvideComHonorDetailModelFactory implements Factory<ComHonorDetailContract.Model> {
    private final ComHonorDetailModule module;
    /**
     * Called once per get(). No instance is cached here, so reuse of the ComHonorDetailModel rests
     * on the provider.
     */
    private final Provider<ComHonorDetailModel> modelProvider;

    public ComHonorDetailModule_ProvideComHonorDetailModelFactory(
            ComHonorDetailModule module, Provider<ComHonorDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ComHonorDetailContract.Model get() {
        return provideComHonorDetailModel(module, modelProvider.get());
    }

    public static ComHonorDetailModule_ProvideComHonorDetailModelFactory create(
            ComHonorDetailModule module, Provider<ComHonorDetailModel> modelProvider) {
        return new ComHonorDetailModule_ProvideComHonorDetailModelFactory(module, modelProvider);
    }

    /**
     * A null from the module becomes a NullPointerException with the quoted message.
     */
    public static ComHonorDetailContract.Model provideComHonorDetailModel(
            ComHonorDetailModule instance, ComHonorDetailModel model) {
        return Preconditions.checkNotNull(
                instance.provideComHonorDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
