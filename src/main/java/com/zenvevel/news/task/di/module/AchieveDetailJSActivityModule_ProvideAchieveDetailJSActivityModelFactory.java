/*
 * Supplies the JS-activity detail screen's Model contract to Dagger: get() pulls a concrete
 * AchieveDetailJSActivityModel from the injected provider, hands it to the module's provide
 * method, and rejects a null result. The static helpers let code build the factory, or run the
 * same null-checked conversion, without holding an instance.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveDetailJSActivityContract;
import com.zenvevel.news.task.mvp.model.AchieveDetailJSActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchieveDetailJSActivityModule_ProvideAchieveDetailJSActivityModelFactory implements Factory<AchieveDetailJSActivityContract.Model> {
    private final AchieveDetailJSActivityModule module;

    /**
     * Consulted on every get(); whether repeated calls share one model depends on how this
     * provider was built.
     */
    private final Provider<AchieveDetailJSActivityModel> modelProvider;

    public AchieveDetailJSActivityModule_ProvideAchieveDetailJSActivityModelFactory(
            AchieveDetailJSActivityModule module,
            Provider<AchieveDetailJSActivityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AchieveDetailJSActivityContract.Model get() {
        return provideAchieveDetailJSActivityModel(module, modelProvider.get());
    }

    public static AchieveDetailJSActivityModule_ProvideAchieveDetailJSActivityModelFactory create(
            AchieveDetailJSActivityModule module,
            Provider<AchieveDetailJSActivityModel> modelProvider) {
        return new AchieveDetailJSActivityModule_ProvideAchieveDetailJSActivityModelFactory(
                module, modelProvider);
    }

    public static AchieveDetailJSActivityContract.Model provideAchieveDetailJSActivityModel(
            AchieveDetailJSActivityModule instance, AchieveDetailJSActivityModel model) {
        // A null from the module throws NullPointerException with this message instead of reaching
        // the injected field.
        return Preconditions.checkNotNull(
                instance.provideAchieveDetailJSActivityModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
