/*
 * Supplies the achievements screen's Model contract to Dagger. get() resolves an AchievementsModel
 * through modelProvider, then lets the module turn it into the contract type, refusing a null
 * result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchievementsContract;
import com.zenvevel.news.task.mvp.model.AchievementsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchievementsModule_ProvideAchievementsModelFactory implements Factory<AchievementsContract.Model> {
    private final AchievementsModule module;

    /**
     * Consulted afresh on every get(); this factory keeps no cached model.
     */
    private final Provider<AchievementsModel> modelProvider;

    public AchievementsModule_ProvideAchievementsModelFactory(
            AchievementsModule module, Provider<AchievementsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AchievementsContract.Model get() {
        // The provider runs before the module method.
        return provideAchievementsModel(module, modelProvider.get());
    }

    public static AchievementsModule_ProvideAchievementsModelFactory create(
            AchievementsModule module, Provider<AchievementsModel> modelProvider) {
        // Plain wrapper around the constructor.
        return new AchievementsModule_ProvideAchievementsModelFactory(module, modelProvider);
    }

    public static AchievementsContract.Model provideAchievementsModel(
            AchievementsModule instance, AchievementsModel model) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                instance.provideAchievementsModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
