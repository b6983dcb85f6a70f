/*
 * Supplies ComAchievementListContract.Model by feeding a ComAchievementListModel from the held
 * Provider into the module's provideComAchievementListModel method. The constructor only records
 * the module and provider. get() performs the lookup on every call, and the static provide method,
 * which can be used on its own, rejects a null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ComAchievementListContract;
import com.zenvevel.news.task.mvp.model.ComAchievementListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComAchievementListModule_ProvideComAchievementListModelFactory implements Factory<ComAchievementListContract.Model> {
    private final ComAchievementListModule module;
    private final Provider<ComAchievementListModel> modelProvider;

    public ComAchievementListModule_ProvideComAchievementListModelFactory(
            ComAchievementListModule module, Provider<ComAchievementListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ComAchievementListContract.Model get() {
        // Order matters for failures: the provider runs first, then the module method, then the
        // null check.
        return provideComAchievementListModel(module, modelProvider.get());
    }

    public static ComAchievementListModule_ProvideComAchievementListModelFactory create(
            ComAchievementListModule module, Provider<ComAchievementListModel> modelProvider) {
        return new ComAchievementListModule_ProvideComAchievementListModelFactory(module, modelProvider);
    }

    /**
     * A null instance throws NullPointerException before the module method is reached.
     */
    public static ComAchievementListContract.Model provideComAchievementListModel(
            ComAchievementListModule instance, ComAchievementListModel model) {
        return Preconditions.checkNotNull(
                instance.provideComAchievementListModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
