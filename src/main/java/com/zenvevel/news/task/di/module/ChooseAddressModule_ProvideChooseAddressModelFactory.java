/*
 * Produces the ChooseAddressContract.Model binding. get() takes a ChooseAddressModel from the
 * injected Provider and passes it to the module's provideChooseAddressModel through the static
 * helper, which refuses a null return. Both dependencies are final and set once in the
 * constructor.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ChooseAddressContract;
import com.zenvevel.news.task.mvp.model.ChooseAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseAddressModule_ProvideChooseAddressModelFactory implements Factory<ChooseAddressContract.Model> {
    private final ChooseAddressModule module;
    /**
     * Queried anew on each get(). Whether the same ChooseAddressModel comes back depends on how
     * this provider is scoped, not on this class.
     */
    private final Provider<ChooseAddressModel> modelProvider;

    public ChooseAddressModule_ProvideChooseAddressModelFactory(
            ChooseAddressModule module, Provider<ChooseAddressModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ChooseAddressContract.Model get() {
        return provideChooseAddressModel(module, modelProvider.get());
    }

    public static ChooseAddressModule_ProvideChooseAddressModelFactory create(
            ChooseAddressModule module, Provider<ChooseAddressModel> modelProvider) {
        return new ChooseAddressModule_ProvideChooseAddressModelFactory(module, modelProvider);
    }

    public static ChooseAddressContract.Model provideChooseAddressModel(
            ChooseAddressModule instance, ChooseAddressModel model) {
        return Preconditions.checkNotNull(
                instance.provideChooseAddressModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
