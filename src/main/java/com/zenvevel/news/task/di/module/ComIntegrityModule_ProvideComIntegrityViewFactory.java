/*
 * Yields ComIntegrityContract.View from the module fixed at construction; get() forwards to the
 * static provideComIntegrityView method.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ComIntegrityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComIntegrityModule_ProvideComIntegrityViewFactory implements Factory<ComIntegrityContract.View> {
    private final ComIntegrityModule module;

    public ComIntegrityModule_ProvideComIntegrityViewFactory(ComIntegrityModule module) {
        this.module = module;
    }

    @Override
    public ComIntegrityContract.View get() {
        return provideComIntegrityView(module);
    }

    /**
     * Same as the constructor, with the module stored unchecked.
     */
    public static ComIntegrityModule_ProvideComIntegrityViewFactory create(
            ComIntegrityModule module) {
        return new ComIntegrityModule_ProvideComIntegrityViewFactory(module);
    }

    /**
     * Usable without a factory instance. A null view from the module, or a null instance, results
     * in NullPointerException instead of a returned null.
     */
    public static ComIntegrityContract.View provideComIntegrityView(ComIntegrityModule instance) {
        return Preconditions.checkNotNull(
                instance.provideComIntegrityView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
