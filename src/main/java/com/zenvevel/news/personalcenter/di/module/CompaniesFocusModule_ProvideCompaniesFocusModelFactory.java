/*
 * Turns a CompaniesFocusModel taken from its provider into the CompaniesFocusContract.Model
 * binding by delegating to the module's provideCompaniesFocusModel. get fetches the model first,
 * then the static provideCompaniesFocusModel applies the module method and rejects null, so
 * injection sites see either a non-null Model or an exception.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.CompaniesFocusContract;
import com.zenvevel.news.personalcenter.mvp.model.CompaniesFocusModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompaniesFocusModule_ProvideCompaniesFocusModelFactory implements Factory<CompaniesFocusContract.Model> {
  private final CompaniesFocusModule module;

  /**
   * Consulted afresh on each get; whether the same CompaniesFocusModel comes back depends on how
   * the provider is scoped, not on this factory.
   */
  private final Provider<CompaniesFocusModel> modelProvider;

  public CompaniesFocusModule_ProvideCompaniesFocusModelFactory(
      CompaniesFocusModule module, Provider<CompaniesFocusModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompaniesFocusContract.Model get() {
    return provideCompaniesFocusModel(module, modelProvider.get());
  }

  public static CompaniesFocusModule_ProvideCompaniesFocusModelFactory create(
      CompaniesFocusModule module, Provider<CompaniesFocusModel> modelProvider) {
    return new CompaniesFocusModule_ProvideCompaniesFocusModelFactory(module, modelProvider);
  }

  public static CompaniesFocusContract.Model provideCompaniesFocusModel(
      CompaniesFocusModule instance, CompaniesFocusModel model) {
    return Preconditions.checkNotNull(instance.provideCompaniesFocusModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
