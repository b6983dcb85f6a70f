/*
 * Supplies the Zj detail Model contract to Dagger: get() pulls an AchieveDetailZjModel from
 * modelProvider and hands it to the module, whose result must not be null. The static
 * provideAchieveDetailZjActivityModel runs that same conversion for a model the caller already
 * holds.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveDetailZjContract;
import com.zenvevel.news.task.mvp.model.AchieveDetailZjModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchieveDetailZjModule_ProvideAchieveDetailZjActivityModelFactory implements Factory<AchieveDetailZjContract.Model> {
    private final AchieveDetailZjModule module;

    /**
     * Queried on every get(); sharing of one model across calls depends on the provider.
     */
    private final Provider<AchieveDetailZjModel> modelProvider;

    public AchieveDetailZjModule_ProvideAchieveDetailZjActivityModelFactory(
            AchieveDetailZjModule module,
            Provider<AchieveDetailZjModel> modelProvider) {
        // Stored unchecked; null arguments fail only at get().
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AchieveDetailZjContract.Model get() {
        return provideAchieveDetailZjActivityModel(module, modelProvider.get());
    }

    public static AchieveDetailZjModule_ProvideAchieveDetailZjActivityModelFactory create(
            AchieveDetailZjModule module,
            Provider<AchieveDetailZjModel> modelProvider) {
        return new AchieveDetailZjModule_ProvideAchieveDetailZjActivityModelFactory(
                module, modelProvider);
    }

    public static AchieveDetailZjContract.Model provideAchieveDetailZjActivityModel(
            AchieveDetailZjModule instance, AchieveDetailZjModel model) {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideAchieveDetailZjActivityModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
