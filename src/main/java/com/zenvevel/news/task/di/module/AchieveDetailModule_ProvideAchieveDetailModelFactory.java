/*
 * Provides the achievement detail Model contract: get() resolves an AchieveDetailModel from
 * modelProvider and lets the module convert it, with a null result rejected. The static
 * provideAchieveDetailModel does the same conversion for a model the caller already has.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveDetailContract;
import com.zenvevel.news.task.mvp.model.AchieveDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchieveDetailModule_ProvideAchieveDetailModelFactory implements Factory<AchieveDetailContract.Model> {
    private final AchieveDetailModule module;

    private final Provider<AchieveDetailModel> modelProvider;

    /**
     * Neither argument is checked here; nulls fail only when get() dereferences them.
     */
    public AchieveDetailModule_ProvideAchieveDetailModelFactory(
            AchieveDetailModule module, Provider<AchieveDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AchieveDetailContract.Model get() {
        // The provider is asked before the module, so a failure while building the model stops the
        // call here.
        return provideAchieveDetailModel(module, modelProvider.get());
    }

    public static AchieveDetailModule_ProvideAchieveDetailModelFactory create(
            AchieveDetailModule module, Provider<AchieveDetailModel> modelProvider) {
        return new AchieveDetailModule_ProvideAchieveDetailModelFactory(module, modelProvider);
    }

    public static AchieveDetailContract.Model provideAchieveDetailModel(
            AchieveDetailModule instance, AchieveDetailModel model) {
        // A null return from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                instance.provideAchieveDetailModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
