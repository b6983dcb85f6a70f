/*
 * Builds the ComHonorListContract.Model binding. get() pulls a ComHonorListModel from the held
 * Provider and hands it, with the module, to the static provide method, which calls
 * provideComHonorListModel and rejects a null result. The module and provider are final and set
 * once.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ComHonorListContract;
import com.zenvevel.news.task.mvp.model.ComHonorListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComHonorListModule_ProvideComHonorListModelFactory implements Factory<ComHonorListContract.Model> {
    private final ComHonorListModule module;
    /**
     * Not consulted until get() runs, so constructing the factory does not create a model.
     */
    private final Provider<ComHonorListModel> modelProvider;

    public ComHonorListModule_ProvideComHonorListModelFactory(
            ComHonorListModule module, Provider<ComHonorListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ComHonorListContract.Model get() {
        return provideComHonorListModel(module, modelProvider.get());
    }

    public static ComHonorListModule_ProvideComHonorListModelFactory create(
            ComHonorListModule module, Provider<ComHonorListModel> modelProvider) {
        return new ComHonorListModule_ProvideComHonorListModelFactory(module, modelProvider);
    }

    /**
     * Throws NullPointerException with the quoted message when the module returns null.
     */
    public static ComHonorListContract.Model provideComHonorListModel(
            ComHonorListModule instance, ComHonorListModel model) {
        return Preconditions.checkNotNull(
                instance.provideComHonorListModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
