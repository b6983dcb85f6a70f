/*
 * Supplies the SL-activity detail screen's Model contract to Dagger. A call to get() resolves the
 * concrete AchieveDetailSLActivityModel first, then passes it to the module, whose result must not
 * be null. The factory holds no state beyond the module and provider given at construction.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveDetailSLActivityContract;
import com.zenvevel.news.task.mvp.model.AchieveDetailSLActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchieveDetailSLActivityModule_ProvideAchieveDetailSLActivityModelFactory implements Factory<AchieveDetailSLActivityContract.Model> {
    private final AchieveDetailSLActivityModule module;

    /**
     * Asked for a model on every get(); this factory caches nothing itself.
     */
    private final Provider<AchieveDetailSLActivityModel> modelProvider;

    public AchieveDetailSLActivityModule_ProvideAchieveDetailSLActivityModelFactory(
            AchieveDetailSLActivityModule module,
            Provider<AchieveDetailSLActivityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AchieveDetailSLActivityContract.Model get() {
        return provideAchieveDetailSLActivityModel(module, modelProvider.get());
    }

    public static AchieveDetailSLActivityModule_ProvideAchieveDetailSLActivityModelFactory create(
            AchieveDetailSLActivityModule module,
            Provider<AchieveDetailSLActivityModel> modelProvider) {
        return new AchieveDetailSLActivityModule_ProvideAchieveDetailSLActivityModelFactory(
                module, modelProvider);
    }

    public static AchieveDetailSLActivityContract.Model provideAchieveDetailSLActivityModel(
            AchieveDetailSLActivityModule instance, AchieveDetailSLActivityModel model) {
        // A null result throws NullPointerException with the message below, so injected fields
        // never receive null from this path.
        return Preconditions.checkNotNull(
                instance.provideAchieveDetailSLActivityModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
