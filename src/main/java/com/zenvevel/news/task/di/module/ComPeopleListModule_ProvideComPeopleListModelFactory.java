/*
 * Turns a ComPeopleListModel, fetched from an injected Provider, into the people-list contract's
 * Model by passing it through the module's provideComPeopleListModel. Both get() and the static
 * provideComPeopleListModel end in the same null check.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ComPeopleListContract;
import com.zenvevel.news.task.mvp.model.ComPeopleListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 企业人员列表
 */

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComPeopleListModule_ProvideComPeopleListModelFactory implements Factory<ComPeopleListContract.Model> {
  private final ComPeopleListModule module;

  // Asked for a value on every get(); this factory caches nothing, so any reuse of the model
  // depends on that provider.
  private final Provider<ComPeopleListModel> modelProvider;

  public ComPeopleListModule_ProvideComPeopleListModelFactory(ComPeopleListModule module,
      Provider<ComPeopleListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ComPeopleListContract.Model get() {
    return provideComPeopleListModel(module, modelProvider.get());
  }

  public static ComPeopleListModule_ProvideComPeopleListModelFactory create(ComPeopleListModule module,
      Provider<ComPeopleListModel> modelProvider) {
    return new ComPeopleListModule_ProvideComPeopleListModelFactory(module, modelProvider);
  }

  public static ComPeopleListContract.Model provideComPeopleListModel(ComPeopleListModule instance,
      ComPeopleListModel model) {
    // A null from the module method throws NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideComPeopleListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
