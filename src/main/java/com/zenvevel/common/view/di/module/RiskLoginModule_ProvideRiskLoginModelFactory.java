/*
 * Supplies RiskLoginContract.Model instances. Each get call takes a RiskLoginModel from the
 * injected provider, hands it to the module's provideRiskLoginModel and refuses a null result. The
 * static create and provideRiskLoginModel methods build the factory or run the same provision
 * without needing a factory instance.
 */
package com.zenvevel.common.view.di.module;

import com.zenvevel.common.view.mvp.contract.RiskLoginContract;
import com.zenvevel.common.view.mvp.model.RiskLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RiskLoginModule_ProvideRiskLoginModelFactory implements Factory<RiskLoginContract.Model> {
    private final RiskLoginModule module;

    private final Provider<RiskLoginModel> modelProvider;

    public RiskLoginModule_ProvideRiskLoginModelFactory(RiskLoginModule module, Provider<RiskLoginModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RiskLoginContract.Model get() {
        return provideRiskLoginModel(module, modelProvider.get());
    }

    public static RiskLoginModule_ProvideRiskLoginModelFactory create(RiskLoginModule module, Provider<RiskLoginModel> modelProvider) {
        return new RiskLoginModule_ProvideRiskLoginModelFactory(module, modelProvider);
    }

    public static RiskLoginContract.Model provideRiskLoginModel(RiskLoginModule instance, RiskLoginModel model) {
        // If the module returns null, checkNotNull throws a NullPointerException carrying this
        // message, so the returned Model is never null.
        return Preconditions.checkNotNull(instance.provideRiskLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
