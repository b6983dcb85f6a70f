/*
 * Supplies the CapitalConstructionDetailContract.View binding by asking the stored module for it.
 * The module is fixed at construction, and get() delegates to the static provide method, which
 * turns a null result into a NullPointerException.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CapitalConstructionDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CapitalConstructionDetailModule_ProvideCapitalConstructionDetailViewFactory implements Factory<CapitalConstructionDetailContract.View> {
    private final CapitalConstructionDetailModule module;

    public CapitalConstructionDetailModule_ProvideCapitalConstructionDetailViewFactory(
            CapitalConstructionDetailModule module) {
        this.module = module;
    }

    @Override
    public CapitalConstructionDetailContract.View get() {
        return provideCapitalConstructionDetailView(module);
    }

    /**
     * Equivalent to the constructor. The module is stored without a null check, so a null module
     * only fails later, when get() runs.
     */
    public static CapitalConstructionDetailModule_ProvideCapitalConstructionDetailViewFactory create(
            CapitalConstructionDetailModule module) {
        return new CapitalConstructionDetailModule_ProvideCapitalConstructionDetailViewFactory(module);
    }

    public static CapitalConstructionDetailContract.View provideCapitalConstructionDetailView(
            CapitalConstructionDetailModule instance) {
        return Preconditions.checkNotNull(
                instance.provideCapitalConstructionDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
