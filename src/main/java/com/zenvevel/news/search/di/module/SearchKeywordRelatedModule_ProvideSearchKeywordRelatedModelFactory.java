/*
 * Supplies the keyword-related screen's Model contract to a Dagger graph. get() pulls a concrete
 * SearchKeywordRelatedModel from modelProvider and hands it to the module's provide method, which
 * returns it under the contract type. Nothing is cached, so every get() asks the provider again
 * and calls the module again.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.contract.SearchKeywordRelatedContract;
import com.zenvevel.news.search.mvp.model.SearchKeywordRelatedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchKeywordRelatedModule_ProvideSearchKeywordRelatedModelFactory
    implements Factory<SearchKeywordRelatedContract.Model> {
  private final SearchKeywordRelatedModule module;

  private final Provider<SearchKeywordRelatedModel> modelProvider;

  public SearchKeywordRelatedModule_ProvideSearchKeywordRelatedModelFactory(
      SearchKeywordRelatedModule module, Provider<SearchKeywordRelatedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Resolves the provider first, so any failure inside modelProvider surfaces before the module
   * method runs.
   */
  @Override
  public SearchKeywordRelatedContract.Model get() {
    return provideSearchKeywordRelatedModel(module, modelProvider.get());
  }

  public static SearchKeywordRelatedModule_ProvideSearchKeywordRelatedModelFactory create(
      SearchKeywordRelatedModule module, Provider<SearchKeywordRelatedModel> modelProvider) {
    return new SearchKeywordRelatedModule_ProvideSearchKeywordRelatedModelFactory(
        module, modelProvider);
  }

  /**
   * Static so callers can run the module method without a factory; a null result raises a
   * NullPointerException carrying the message below.
   */
  public static SearchKeywordRelatedContract.Model provideSearchKeywordRelatedModel(
      SearchKeywordRelatedModule instance, SearchKeywordRelatedModel model) {
    return Preconditions.checkNotNull(
        instance.provideSearchKeywordRelatedModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
