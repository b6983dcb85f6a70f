/*
 * Supplies the search start screen's Model contract. get() obtains a SearchStartModel from
 * modelProvider and passes it to SearchStartModule.provideSearchStartModel, which returns it under
 * the contract type. The provider is consulted on each call, and nothing is stored beyond the two
 * constructor arguments.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.contract.SearchStartContract;
import com.zenvevel.news.search.mvp.model.SearchStartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchStartModule_ProvideSearchStartModelFactory
    implements Factory<SearchStartContract.Model> {
  private final SearchStartModule module;

  private final Provider<SearchStartModel> modelProvider;

  public SearchStartModule_ProvideSearchStartModelFactory(
      SearchStartModule module, Provider<SearchStartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider runs before the module, so its exceptions come first.
   */
  @Override
  public SearchStartContract.Model get() {
    return provideSearchStartModel(module, modelProvider.get());
  }

  public static SearchStartModule_ProvideSearchStartModelFactory create(
      SearchStartModule module, Provider<SearchStartModel> modelProvider) {
    return new SearchStartModule_ProvideSearchStartModelFactory(module, modelProvider);
  }

  /**
   * A null from the module throws NullPointerException here.
   */
  public static SearchStartContract.Model provideSearchStartModel(
      SearchStartModule instance, SearchStartModel model) {
    return Preconditions.checkNotNull(
        instance.provideSearchStartModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
