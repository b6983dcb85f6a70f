/*
 * Exposes ComHonorListContract.View from the module stored at construction, with get() delegating
 * to the static provideComHonorListView method.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ComHonorListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComHonorListModule_ProvideComHonorListViewFactory implements Factory<ComHonorListContract.View> {
    private final ComHonorListModule module;

    public ComHonorListModule_ProvideComHonorListViewFactory(ComHonorListModule module) {
        this.module = module;
    }

    @Override
    public ComHonorListContract.View get() {
        return provideComHonorListView(module);
    }

    public static ComHonorListModule_ProvideComHonorListViewFactory create(
            ComHonorListModule module) {
        return new ComHonorListModule_ProvideComHonorListViewFactory(module);
    }

    /**
     * Returns the module's view as is, or throws NullPointerException with the quoted message if
     * the view is null or if instance is null.
     */
    public static ComHonorListContract.View provideComHonorListView(ComHonorListModule instance) {
        return Preconditions.checkNotNull(
                instance.provideComHonorListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
