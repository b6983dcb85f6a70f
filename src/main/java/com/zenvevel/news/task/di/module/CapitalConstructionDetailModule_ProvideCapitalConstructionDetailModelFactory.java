/*
 * Supplies the CapitalConstructionDetailContract.Model binding by handing a
 * CapitalConstructionDetailModel from a Provider to the module's
 * provideCapitalConstructionDetailModel method. The factory keeps the module and the provider from
 * construction onward. On every call, get() pulls a value from the provider and routes it through
 * the static provide method, which rejects a null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CapitalConstructionDetailContract;
import com.zenvevel.news.task.mvp.model.CapitalConstructionDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CapitalConstructionDetailModule_ProvideCapitalConstructionDetailModelFactory implements Factory<CapitalConstructionDetailContract.Model> {
    private final CapitalConstructionDetailModule module;
    /**
     * Consulted once per get() call. This class keeps no cached result, so any sharing of model
     * instances depends on the provider passed in.
     */
    private final Provider<CapitalConstructionDetailModel> modelProvider;

    public CapitalConstructionDetailModule_ProvideCapitalConstructionDetailModelFactory(
            CapitalConstructionDetailModule module, Provider<CapitalConstructionDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CapitalConstructionDetailContract.Model get() {
        return provideCapitalConstructionDetailModel(module, modelProvider.get());
    }

    public static CapitalConstructionDetailModule_ProvideCapitalConstructionDetailModelFactory create(
            CapitalConstructionDetailModule module, Provider<CapitalConstructionDetailModel> modelProvider) {
        return new CapitalConstructionDetailModule_ProvideCapitalConstructionDetailModelFactory(module, modelProvider);
    }

    /**
     * Throws NullPointerException with the quoted message if the module returns null, and also if
     * instance itself is null.
     */
    public static CapitalConstructionDetailContract.Model provideCapitalConstructionDetailModel(
            CapitalConstructionDetailModule instance, CapitalConstructionDetailModel model) {
        return Preconditions.checkNotNull(
                instance.provideCapitalConstructionDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
