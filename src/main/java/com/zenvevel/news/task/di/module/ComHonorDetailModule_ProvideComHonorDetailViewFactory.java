/*
 * Provides ComHonorDetailContract.View by asking the module fixed at construction; get() forwards
 * to the static provideComHonorDetailView method without further logic.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ComHonorDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComHonorDetailModule_ProvideComHonorDetailViewFactory implements Factory<ComHonorDetailContract.View> {
    private final ComHonorDetailModule module;

    public ComHonorDetailModule_ProvideComHonorDetailViewFactory(ComHonorDetailModule module) {
        this.module = module;
    }

    @Override
    public ComHonorDetailContract.View get() {
        return provideComHonorDetailView(module);
    }

    /**
     * Equivalent to the constructor and performs no validation of the module.
     */
    public static ComHonorDetailModule_ProvideComHonorDetailViewFactory create(
            ComHonorDetailModule module) {
        return new ComHonorDetailModule_ProvideComHonorDetailViewFactory(module);
    }

    /**
     * Can be called without a factory. A null module or a null view both end in
     * NullPointerException.
     */
    public static ComHonorDetailContract.View provideComHonorDetailView(
            ComHonorDetailModule instance) {
        return Preconditions.checkNotNull(
                instance.provideComHonorDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
