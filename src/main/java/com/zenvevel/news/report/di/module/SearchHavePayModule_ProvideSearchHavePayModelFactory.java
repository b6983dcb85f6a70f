/*
 * Adapts a SearchHavePayModel from modelProvider into the SearchHavePayContract.Model binding
 * through SearchHavePayModule. On each get() the provider is queried first, and its result is
 * passed to provideSearchHavePayModel, whose return value must be non-null.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.SearchHavePayContract;
import com.zenvevel.news.report.mvp.model.SearchHavePayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchHavePayModule_ProvideSearchHavePayModelFactory implements Factory<SearchHavePayContract.Model> {
  private final SearchHavePayModule module;

  private final Provider<SearchHavePayModel> modelProvider;

  public SearchHavePayModule_ProvideSearchHavePayModelFactory(
      SearchHavePayModule module, Provider<SearchHavePayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchHavePayContract.Model get() {
    // The provider is asked anew on each call; any reuse of one model across calls comes from that
    // provider's scope, not from this class.
    return provideSearchHavePayModel(module, modelProvider.get());
  }

  public static SearchHavePayModule_ProvideSearchHavePayModelFactory create(
      SearchHavePayModule module, Provider<SearchHavePayModel> modelProvider) {
    return new SearchHavePayModule_ProvideSearchHavePayModelFactory(module, modelProvider);
  }

  public static SearchHavePayContract.Model provideSearchHavePayModel(
      SearchHavePayModule instance, SearchHavePayModel model) {
    // Null here throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSearchHavePayModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
