/*
 * Yields ComAchievementListContract.View from the module stored at construction, with get()
 * forwarding to the static provide method.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ComAchievementListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComAchievementListModule_ProvideComAchievementListViewFactory implements Factory<ComAchievementListContract.View> {
    private final ComAchievementListModule module;

    public ComAchievementListModule_ProvideComAchievementListViewFactory(
            ComAchievementListModule module) {
        this.module = module;
    }

    @Override
    public ComAchievementListContract.View get() {
        return provideComAchievementListView(module);
    }

    /**
     * Static alternative to the constructor. The module is stored unchecked, so a null module
     * fails only when get() is called.
     */
    public static ComAchievementListModule_ProvideComAchievementListViewFactory create(
            ComAchievementListModule module) {
        return new ComAchievementListModule_ProvideComAchievementListViewFactory(module);
    }

    /**
     * Returns the module's view unchanged, or throws NullPointerException with the quoted message
     * if it is null.
     */
    public static ComAchievementListContract.View provideComAchievementListView(
            ComAchievementListModule instance) {
        return Preconditions.checkNotNull(
                instance.provideComAchievementListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
