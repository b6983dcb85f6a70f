/*
 * Builds the SearchEndContract.Model in two steps: a SearchEndModel is taken from the provider and
 * passed to provideSearchEndModel on the module, which returns the contract type. get() runs both
 * steps on every call. The static method accepts a model that is already built, and a null from
 * the module ends in a NullPointerException.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.contract.SearchEndContract;
import com.zenvevel.news.search.mvp.model.SearchEndModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchEndModule_ProvideSearchEndModelFactory implements Factory<SearchEndContract.Model> {
  private final SearchEndModule module;

  private final Provider<SearchEndModel> modelProvider;

  public SearchEndModule_ProvideSearchEndModelFactory(SearchEndModule module,
      Provider<SearchEndModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchEndContract.Model get() {
    // The provider is asked before the module, so any failure in producing SearchEndModel surfaces
    // here before the module method runs.
    return provideSearchEndModel(module, modelProvider.get());
  }

  public static SearchEndModule_ProvideSearchEndModelFactory create(SearchEndModule module,
      Provider<SearchEndModel> modelProvider) {
    return new SearchEndModule_ProvideSearchEndModelFactory(module, modelProvider);
  }

  public static SearchEndContract.Model provideSearchEndModel(SearchEndModule module,
      SearchEndModel model) {
    // The module decides what to return for the given model; only a null result is checked.
    return Preconditions.checkNotNull(module.provideSearchEndModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
