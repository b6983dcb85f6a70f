/*
 * Supplies ChooseAddressContract.View from the module held since construction, with get()
 * delegating to the static provideChooseAddressView method.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ChooseAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseAddressModule_ProvideChooseAddressViewFactory implements Factory<ChooseAddressContract.View> {
    private final ChooseAddressModule module;

    public ChooseAddressModule_ProvideChooseAddressViewFactory(ChooseAddressModule module) {
        this.module = module;
    }

    @Override
    public ChooseAddressContract.View get() {
        return provideChooseAddressView(module);
    }

    public static ChooseAddressModule_ProvideChooseAddressViewFactory create(
            ChooseAddressModule module) {
        return new ChooseAddressModule_ProvideChooseAddressViewFactory(module);
    }

    /**
     * Callable without a factory instance. A null from the module, or a null instance, ends in
     * NullPointerException rather than a null view.
     */
    public static ChooseAddressContract.View provideChooseAddressView(ChooseAddressModule instance) {
        return Preconditions.checkNotNull(
                instance.provideChooseAddressView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
