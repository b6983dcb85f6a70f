/*
 * Supplies the operating-project detail screen's contract Model by pairing a module instance with
 * a provider of the concrete OperatingProjectDetailModel. Each get() first asks modelProvider for
 * a model, then passes it to the module's provide method and rejects a null result. The module
 * alone decides which object the contract type resolves to, and nothing is cached in this class.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.OperatingProjectDetailContract;
import com.zenvevel.news.main.mvp.model.OperatingProjectDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperatingProjectDetailModule_ProvideOperatingProjectDetailModelFactory implements Factory<OperatingProjectDetailContract.Model> {
  private final OperatingProjectDetailModule module;

  private final Provider<OperatingProjectDetailModel> modelProvider;

  public OperatingProjectDetailModule_ProvideOperatingProjectDetailModelFactory(
      OperatingProjectDetailModule module, Provider<OperatingProjectDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OperatingProjectDetailContract.Model get() {
    return provideOperatingProjectDetailModel(module, modelProvider.get());
  }

  public static OperatingProjectDetailModule_ProvideOperatingProjectDetailModelFactory create(
      OperatingProjectDetailModule module,
      Provider<OperatingProjectDetailModel> modelProvider) {
    return new OperatingProjectDetailModule_ProvideOperatingProjectDetailModelFactory(module, modelProvider);
  }

  public static OperatingProjectDetailContract.Model provideOperatingProjectDetailModel(
      OperatingProjectDetailModule instance, OperatingProjectDetailModel model) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a missing model fails at lookup rather than at its first use.
    return Preconditions.checkNotNull(instance.provideOperatingProjectDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
