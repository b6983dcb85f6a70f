/*
 * Turns the concrete AchieveDetailJxModel into the Jx detail Model contract for Dagger. Each get()
 * first fetches the model from modelProvider, then passes it through the module's provide method,
 * so the provider is resolved before the module is called.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveDetailJxContract;
import com.zenvevel.news.task.mvp.model.AchieveDetailJxModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchieveDetailJxModule_ProvideAchieveDetailJxModelFactory implements Factory<AchieveDetailJxContract.Model> {
    private final AchieveDetailJxModule module;

    private final Provider<AchieveDetailJxModel> modelProvider;

    public AchieveDetailJxModule_ProvideAchieveDetailJxModelFactory(
            AchieveDetailJxModule module, Provider<AchieveDetailJxModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AchieveDetailJxContract.Model get() {
        // The provider is queried on every call; reuse of one instance depends on the provider,
        // not on this factory.
        return provideAchieveDetailJxModel(module, modelProvider.get());
    }

    public static AchieveDetailJxModule_ProvideAchieveDetailJxModelFactory create(
            AchieveDetailJxModule module, Provider<AchieveDetailJxModel> modelProvider) {
        return new AchieveDetailJxModule_ProvideAchieveDetailJxModelFactory(module, modelProvider);
    }

    public static AchieveDetailJxContract.Model provideAchieveDetailJxModel(
            AchieveDetailJxModule instance, AchieveDetailJxModel model) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                instance.provideAchieveDetailJxModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
