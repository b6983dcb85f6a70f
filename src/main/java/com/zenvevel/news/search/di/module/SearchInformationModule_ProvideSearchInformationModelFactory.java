/*
 * Builds the SearchInformationContract.Model in two steps: a SearchInformationModel is taken from
 * the provider and passed to provideSearchInformationModel on the module, which returns the
 * contract type. get() runs both steps on every call. The static method accepts a model that is
 * already built, and a null from the module raises a NullPointerException.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.contract.SearchInformationContract;
import com.zenvevel.news.search.mvp.model.SearchInformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchInformationModule_ProvideSearchInformationModelFactory implements Factory<SearchInformationContract.Model> {
  private final SearchInformationModule module;

  /**
   * Supplies the concrete model; it is asked once per get() call, so its binding decides whether
   * the models are shared.
   */
  private final Provider<SearchInformationModel> modelProvider;

  public SearchInformationModule_ProvideSearchInformationModelFactory(
      SearchInformationModule module, Provider<SearchInformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchInformationContract.Model get() {
    // The provider runs before the module, so an error in building SearchInformationModel surfaces
    // here first.
    return provideSearchInformationModel(module, modelProvider.get());
  }

  public static SearchInformationModule_ProvideSearchInformationModelFactory create(
      SearchInformationModule module, Provider<SearchInformationModel> modelProvider) {
    return new SearchInformationModule_ProvideSearchInformationModelFactory(module, modelProvider);
  }

  public static SearchInformationContract.Model provideSearchInformationModel(
      SearchInformationModule module, SearchInformationModel model) {
    // Only a null result is rejected; any non-null object the module returns is passed on as the
    // contract model.
    return Preconditions.checkNotNull(module.provideSearchInformationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
