/*
 * Supplies TBSWebViewContract.Model instances. Each get call obtains a TBSWebViewModel from the
 * injected provider, passes it to the module's provideTBSWebViewModel and rejects a null return.
 * The static create and provideTBSWebViewModel methods construct the factory or perform the same
 * provision without a factory instance.
 */
package com.zenvevel.common.view.di.module;

import com.zenvevel.common.view.mvp.contract.TBSWebViewContract;
import com.zenvevel.common.view.mvp.model.TBSWebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TBSWebViewModule_ProvideTBSWebViewModelFactory implements Factory<TBSWebViewContract.Model> {
    private final TBSWebViewModule module;

    private final Provider<TBSWebViewModel> modelProvider;

    public TBSWebViewModule_ProvideTBSWebViewModelFactory(TBSWebViewModule module, Provider<TBSWebViewModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TBSWebViewContract.Model get() {
        return provideTBSWebViewModel(module, modelProvider.get());
    }

    public static TBSWebViewModule_ProvideTBSWebViewModelFactory create(TBSWebViewModule module, Provider<TBSWebViewModel> modelProvider) {
        return new TBSWebViewModule_ProvideTBSWebViewModelFactory(module, modelProvider);
    }

    public static TBSWebViewContract.Model provideTBSWebViewModel(TBSWebViewModule instance, TBSWebViewModel model) {
        // checkNotNull raises a NullPointerException with this message when the module returns
        // null, so callers always receive a non-null Model.
        return Preconditions.checkNotNull(instance.provideTBSWebViewModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
