/*
 * Supplies the OperatingProject screen's contract Model by passing an OperatingProjectModel from
 * the injected provider into the module's provide method. The module's return value, which must
 * not be null, is what the contract Model binding resolves to.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.OperatingProjectContract;
import com.zenvevel.news.main.mvp.model.OperatingProjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperatingProjectModule_ProvideOperatingProjectModelFactory implements Factory<OperatingProjectContract.Model> {
  private final OperatingProjectModule module;

  private final Provider<OperatingProjectModel> modelProvider;

  public OperatingProjectModule_ProvideOperatingProjectModelFactory(OperatingProjectModule module,
      Provider<OperatingProjectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OperatingProjectContract.Model get() {
    // For example, this call asks modelProvider for a model, hands it to
    // provideOperatingProjectModel and returns what the module gives back.
    return provideOperatingProjectModel(module, modelProvider.get());
  }

  public static OperatingProjectModule_ProvideOperatingProjectModelFactory create(
      OperatingProjectModule module, Provider<OperatingProjectModel> modelProvider) {
    return new OperatingProjectModule_ProvideOperatingProjectModelFactory(module, modelProvider);
  }

  public static OperatingProjectContract.Model provideOperatingProjectModel(
      OperatingProjectModule instance, OperatingProjectModel model) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideOperatingProjectModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
