/*
 * Yields CheckListContract.View from the module stored at construction; get() simply forwards to
 * the static provideCheckListView method.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CheckListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckListModule_ProvideCheckListViewFactory implements Factory<CheckListContract.View> {
    private final CheckListModule module;

    public CheckListModule_ProvideCheckListViewFactory(CheckListModule module) {
        this.module = module;
    }

    @Override
    public CheckListContract.View get() {
        return provideCheckListView(module);
    }

    public static CheckListModule_ProvideCheckListViewFactory create(CheckListModule module) {
        return new CheckListModule_ProvideCheckListViewFactory(module);
    }

    /**
     * Preconditions.checkNotNull returns the view unchanged when present, and throws
     * NullPointerException carrying the quoted message when the module hands back null.
     */
    public static CheckListContract.View provideCheckListView(CheckListModule instance) {
        return Preconditions.checkNotNull(
                instance.provideCheckListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
