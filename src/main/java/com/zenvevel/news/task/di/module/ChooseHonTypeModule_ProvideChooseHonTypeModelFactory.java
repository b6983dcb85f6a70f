/*
 * Wraps ChooseHonTypeModule's provideChooseHonTypeModel as a Factory for
 * ChooseHonTypeContract.Model. get() fetches a ChooseHonTypeModel from the stored provider and
 * forwards both the module and that model to the static provide method. That method returns the
 * module's result only when it is non-null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ChooseHonTypeContract;
import com.zenvevel.news.task.mvp.model.ChooseHonTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseHonTypeModule_ProvideChooseHonTypeModelFactory implements Factory<ChooseHonTypeContract.Model> {
    private final ChooseHonTypeModule module;
    /**
     * Supplies the concrete model handed to the module; the factory itself stores no result.
     */
    private final Provider<ChooseHonTypeModel> modelProvider;

    public ChooseHonTypeModule_ProvideChooseHonTypeModelFactory(
            ChooseHonTypeModule module, Provider<ChooseHonTypeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ChooseHonTypeContract.Model get() {
        return provideChooseHonTypeModel(module, modelProvider.get());
    }

    public static ChooseHonTypeModule_ProvideChooseHonTypeModelFactory create(
            ChooseHonTypeModule module, Provider<ChooseHonTypeModel> modelProvider) {
        return new ChooseHonTypeModule_ProvideChooseHonTypeModelFactory(module, modelProvider);
    }

    /**
     * Throws NullPointerException with the quoted message if the module returns null.
     */
    public static ChooseHonTypeContract.Model provideChooseHonTypeModel(
            ChooseHonTypeModule instance, ChooseHonTypeModel model) {
        return Preconditions.checkNotNull(
                instance.provideChooseHonTypeModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
