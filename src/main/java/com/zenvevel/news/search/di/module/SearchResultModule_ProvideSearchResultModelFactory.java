/*
 * Supplies the search result screen's Model contract from a SearchResultModel obtained through
 * modelProvider. The model is routed through the module's provide method so the binding is exposed
 * under the contract type. Both collaborators are fixed at construction; get() reads them each
 * time and keeps no result.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.contract.SearchResultContract;
import com.zenvevel.news.search.mvp.model.SearchResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultModule_ProvideSearchResultModelFactory
    implements Factory<SearchResultContract.Model> {
  private final SearchResultModule module;

  private final Provider<SearchResultModel> modelProvider;

  public SearchResultModule_ProvideSearchResultModelFactory(
      SearchResultModule module, Provider<SearchResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Example: two get() calls invoke modelProvider.get() twice and the module method twice.
   */
  @Override
  public SearchResultContract.Model get() {
    return provideSearchResultModel(module, modelProvider.get());
  }

  public static SearchResultModule_ProvideSearchResultModelFactory create(
      SearchResultModule module, Provider<SearchResultModel> modelProvider) {
    return new SearchResultModule_ProvideSearchResultModelFactory(module, modelProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static SearchResultContract.Model provideSearchResultModel(
      SearchResultModule instance, SearchResultModel model) {
    return Preconditions.checkNotNull(
        instance.provideSearchResultModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
