/*
 * Supplies the search user screen's Model contract. get() takes a SearchUserModel from
 * modelProvider and passes it through SearchUserModule.provideSearchUserModel, rejecting null.
 * Neither the provider result nor the module result is cached, so each call repeats both steps.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.contract.SearchUserContract;
import com.zenvevel.news.search.mvp.model.SearchUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchUserModule_ProvideSearchUserModelFactory
    implements Factory<SearchUserContract.Model> {
  private final SearchUserModule module;

  /**
   * Supplies the concrete model handed to the module on each get().
   */
  private final Provider<SearchUserModel> modelProvider;

  public SearchUserModule_ProvideSearchUserModelFactory(
      SearchUserModule module, Provider<SearchUserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchUserContract.Model get() {
    return provideSearchUserModel(module, modelProvider.get());
  }

  public static SearchUserModule_ProvideSearchUserModelFactory create(
      SearchUserModule module, Provider<SearchUserModel> modelProvider) {
    return new SearchUserModule_ProvideSearchUserModelFactory(module, modelProvider);
  }

  /**
   * Static so it can be called without a factory; a null instance throws before the null check
   * runs.
   */
  public static SearchUserContract.Model provideSearchUserModel(
      SearchUserModule instance, SearchUserModel model) {
    return Preconditions.checkNotNull(
        instance.provideSearchUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
