/*
 * Supplies the app introduction screen's Model contract to Dagger: get() resolves an
 * AppIntroductionModel from modelProvider and passes it through the module's provide method, which
 * must not return null. The static provideAppIntroductionModel applies that conversion to a model
 * the caller already has, without a factory instance.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AppIntroductionContract;
import com.zenvevel.news.task.mvp.model.AppIntroductionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppIntroductionModule_ProvideAppIntroductionModelFactory implements Factory<AppIntroductionContract.Model> {
    private final AppIntroductionModule module;

    /**
     * Asked on every get(); whether the model is shared depends on the provider.
     */
    private final Provider<AppIntroductionModel> modelProvider;

    public AppIntroductionModule_ProvideAppIntroductionModelFactory(
            AppIntroductionModule module,
            Provider<AppIntroductionModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AppIntroductionContract.Model get() {
        return provideAppIntroductionModel(module, modelProvider.get());
    }

    public static AppIntroductionModule_ProvideAppIntroductionModelFactory create(
            AppIntroductionModule module,
            Provider<AppIntroductionModel> modelProvider) {
        return new AppIntroductionModule_ProvideAppIntroductionModelFactory(
                module, modelProvider);
    }

    public static AppIntroductionContract.Model provideAppIntroductionModel(
            AppIntroductionModule instance, AppIntroductionModel model) {
        // Null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideAppIntroductionModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
