/*
 * Supplies SearchProjectContract.Model. get() obtains a SearchProjectModel from modelProvider and
 * passes it through SearchProjectModule.provideSearchProjectModel, whose non-null result becomes
 * the contract-typed value. Construction and create() only store the module and the provider, and
 * nothing is resolved until get() runs.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.SearchProjectContract;
import com.zenvevel.news.proinfo.mvp.model.SearchProjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchProjectModule_ProvideSearchProjectModelFactory implements Factory<SearchProjectContract.Model> {
  private final SearchProjectModule module;

  /**
   * Resolved on each get() rather than at construction, so building this factory does not create a
   * model.
   */
  private final Provider<SearchProjectModel> modelProvider;

  public SearchProjectModule_ProvideSearchProjectModelFactory(SearchProjectModule module,
      Provider<SearchProjectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchProjectContract.Model get() {
    return provideSearchProjectModel(module, modelProvider.get());
  }

  public static SearchProjectModule_ProvideSearchProjectModelFactory create(
      SearchProjectModule module, Provider<SearchProjectModel> modelProvider) {
    return new SearchProjectModule_ProvideSearchProjectModelFactory(module, modelProvider);
  }

  public static SearchProjectContract.Model provideSearchProjectModel(SearchProjectModule instance,
      SearchProjectModel model) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideSearchProjectModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
