/*
 * Supplies the search screen's Model contract: each get() fetches a SearchModel from modelProvider
 * and passes it through SearchModule.provideSearchModel, rejecting a null result. The provider is
 * called on every get(), so whether instances are shared depends entirely on how modelProvider is
 * scoped.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.contract.SearchContract;
import com.zenvevel.news.search.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchModelFactory implements Factory<SearchContract.Model> {
  private final SearchModule module;

  private final Provider<SearchModel> modelProvider;

  public SearchModule_ProvideSearchModelFactory(
      SearchModule module, Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.Model get() {
    return provideSearchModel(module, modelProvider.get());
  }

  public static SearchModule_ProvideSearchModelFactory create(
      SearchModule module, Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvideSearchModelFactory(module, modelProvider);
  }

  /**
   * Static entry point that needs no factory; a null instance throws before checkNotNull is
   * reached.
   */
  public static SearchContract.Model provideSearchModel(
      SearchModule instance, SearchModel model) {
    return Preconditions.checkNotNull(
        instance.provideSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
