/*
 * Adapts the concrete AchieveDetailSiKuModel to the SiKu detail Model contract for Dagger: get()
 * obtains the model from modelProvider and passes it to the module's provide method. Both
 * collaborators are fixed at construction, and the static method applies the same null-checked
 * conversion to a model the caller supplies.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveDetailSiKuContract;
import com.zenvevel.news.task.mvp.model.AchieveDetailSiKuModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchieveDetailSiKuModule_ProvideAchieveDetailSiKuModelFactory implements Factory<AchieveDetailSiKuContract.Model> {
    private final AchieveDetailSiKuModule module;

    private final Provider<AchieveDetailSiKuModel> modelProvider;

    public AchieveDetailSiKuModule_ProvideAchieveDetailSiKuModelFactory(
            AchieveDetailSiKuModule module,
            Provider<AchieveDetailSiKuModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AchieveDetailSiKuContract.Model get() {
        // modelProvider.get() runs before the module call, so a failure in building the model
        // stops here.
        return provideAchieveDetailSiKuModel(module, modelProvider.get());
    }

    public static AchieveDetailSiKuModule_ProvideAchieveDetailSiKuModelFactory create(
            AchieveDetailSiKuModule module,
            Provider<AchieveDetailSiKuModel> modelProvider) {
        return new AchieveDetailSiKuModule_ProvideAchieveDetailSiKuModelFactory(
                module, modelProvider);
    }

    public static AchieveDetailSiKuContract.Model provideAchieveDetailSiKuModel(
            AchieveDetailSiKuModule instance, AchieveDetailSiKuModel model) {
        // A null module result throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideAchieveDetailSiKuModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
