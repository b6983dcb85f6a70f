/*
 * Builds the SearchHomeContract.Model in two steps: a SearchHomeModel is taken from the provider
 * and handed to provideSearchHomeModel on the module, which returns the contract type. get()
 * repeats both steps on every call. The static method accepts a model that is already built, and a
 * null from the module raises a NullPointerException.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.contract.SearchHomeContract;
import com.zenvevel.news.search.mvp.model.SearchHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchHomeModule_ProvideSearchHomeModelFactory implements Factory<SearchHomeContract.Model> {
  private final SearchHomeModule module;

  private final Provider<SearchHomeModel> modelProvider;

  public SearchHomeModule_ProvideSearchHomeModelFactory(SearchHomeModule module,
      Provider<SearchHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchHomeContract.Model get() {
    // The provider is asked first, so any failure in producing SearchHomeModel appears before the
    // module method is reached.
    return provideSearchHomeModel(module, modelProvider.get());
  }

  public static SearchHomeModule_ProvideSearchHomeModelFactory create(SearchHomeModule module,
      Provider<SearchHomeModel> modelProvider) {
    return new SearchHomeModule_ProvideSearchHomeModelFactory(module, modelProvider);
  }

  public static SearchHomeContract.Model provideSearchHomeModel(SearchHomeModule module,
      SearchHomeModel model) {
    // Only a null result is checked; whatever non-null object the module returns is passed through
    // as the contract model.
    return Preconditions.checkNotNull(module.provideSearchHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
