/*
 * Supplies the search video screen's Model contract. get() fetches a SearchVideoModel from
 * modelProvider and hands it to SearchVideoModule.provideSearchVideoModel, whose result is
 * returned under the contract type. Both are called on every get(), and nothing is kept.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.contract.SearchVideoContract;
import com.zenvevel.news.search.mvp.model.SearchVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchVideoModule_ProvideSearchVideoModelFactory
    implements Factory<SearchVideoContract.Model> {
  private final SearchVideoModule module;

  /**
   * Fixed at construction and queried on each get().
   */
  private final Provider<SearchVideoModel> modelProvider;

  public SearchVideoModule_ProvideSearchVideoModelFactory(
      SearchVideoModule module, Provider<SearchVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchVideoContract.Model get() {
    return provideSearchVideoModel(module, modelProvider.get());
  }

  public static SearchVideoModule_ProvideSearchVideoModelFactory create(
      SearchVideoModule module, Provider<SearchVideoModel> modelProvider) {
    return new SearchVideoModule_ProvideSearchVideoModelFactory(module, modelProvider);
  }

  /**
   * A null return throws NullPointerException; a null instance throws before the check.
   */
  public static SearchVideoContract.Model provideSearchVideoModel(
      SearchVideoModule instance, SearchVideoModel model) {
    return Preconditions.checkNotNull(
        instance.provideSearchVideoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
