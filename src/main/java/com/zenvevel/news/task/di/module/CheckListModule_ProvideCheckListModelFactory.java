/*
 * Turns a CheckListModel from the supplied Provider into the CheckListContract.Model binding via
 * the module's provideCheckListModel method. get() fetches the model and calls the static provide
 * method, which can also be used without a factory instance and enforces a non-null return.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CheckListContract;
import com.zenvevel.news.task.mvp.model.CheckListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckListModule_ProvideCheckListModelFactory implements Factory<CheckListContract.Model> {
    private final CheckListModule module;
    private final Provider<CheckListModel> modelProvider;

    public CheckListModule_ProvideCheckListModelFactory(
            CheckListModule module, Provider<CheckListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CheckListContract.Model get() {
        return provideCheckListModel(module, modelProvider.get());
    }

    public static CheckListModule_ProvideCheckListModelFactory create(
            CheckListModule module, Provider<CheckListModel> modelProvider) {
        return new CheckListModule_ProvideCheckListModelFactory(module, modelProvider);
    }

    /**
     * With a null instance, the call on it throws NullPointerException before the null-result
     * check is reached.
     */
    public static CheckListContract.Model provideCheckListModel(
            CheckListModule instance, CheckListModel model) {
        return Preconditions.checkNotNull(
                instance.provideCheckListModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
