/*
 * Supplies ComIntegrityContract.Model by obtaining a ComIntegrityModel from the stored Provider
 * and passing it to the module's provideComIntegrityModel method through the static helper. Work
 * happens only in get(). The constructor and create() just record the dependencies, and the helper
 * turns a null result into a NullPointerException.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ComIntegrityContract;
import com.zenvevel.news.task.mvp.model.ComIntegrityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComIntegrityModule_ProvideComIntegrityModelFactory implements Factory<ComIntegrityContract.Model> {
    private final ComIntegrityModule module;
    /**
     * Read on every get() call; this class adds no caching.
     */
    private final Provider<ComIntegrityModel> modelProvider;

    public ComIntegrityModule_ProvideComIntegrityModelFactory(
            ComIntegrityModule module, Provider<ComIntegrityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ComIntegrityContract.Model get() {
        return provideComIntegrityModel(module, modelProvider.get());
    }

    public static ComIntegrityModule_ProvideComIntegrityModelFactory create(
            ComIntegrityModule module, Provider<ComIntegrityModel> modelProvider) {
        return new ComIntegrityModule_ProvideComIntegrityModelFactory(module, modelProvider);
    }

    /**
     * A failure in the provider surfaces before this method runs, since get() evaluates
     * modelProvider.get() as an argument.
     */
    public static ComIntegrityContract.Model provideComIntegrityModel(
            ComIntegrityModule instance, ComIntegrityModel model) {
        return Preconditions.checkNotNull(
                instance.provideComIntegrityModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
