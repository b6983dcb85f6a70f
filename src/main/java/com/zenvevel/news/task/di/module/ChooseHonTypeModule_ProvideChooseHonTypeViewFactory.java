/*
 * Provides ChooseHonTypeContract.View by calling the module stored at construction; get() and
 * create() hold no other state.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ChooseHonTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseHonTypeModule_ProvideChooseHonTypeViewFactory implements Factory<ChooseHonTypeContract.View> {
    private final ChooseHonTypeModule module;

    public ChooseHonTypeModule_ProvideChooseHonTypeViewFactory(ChooseHonTypeModule module) {
        this.module = module;
    }

    @Override
    public ChooseHonTypeContract.View get() {
        return provideChooseHonTypeView(module);
    }

    /**
     * Same as the constructor, with no check on the module argument.
     */
    public static ChooseHonTypeModule_ProvideChooseHonTypeViewFactory create(
            ChooseHonTypeModule module) {
        return new ChooseHonTypeModule_ProvideChooseHonTypeViewFactory(module);
    }

    /**
     * The null check means a caller receives either a non-null view or a NullPointerException
     * carrying the quoted message, never a null.
     */
    public static ChooseHonTypeContract.View provideChooseHonTypeView(ChooseHonTypeModule instance) {
        return Preconditions.checkNotNull(
                instance.provideChooseHonTypeView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
