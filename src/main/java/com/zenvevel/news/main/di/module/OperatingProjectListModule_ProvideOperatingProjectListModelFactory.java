/*
 * Supplies the operating-project list screen's contract Model from a module and a provider of
 * OperatingProjectListModel. On each get(), the provider is asked for a model before the module
 * method runs, because Java evaluates arguments first. That model is then handed to the module,
 * whose non-null result becomes the contract Model.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.OperatingProjectListContract;
import com.zenvevel.news.main.mvp.model.OperatingProjectListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperatingProjectListModule_ProvideOperatingProjectListModelFactory implements Factory<OperatingProjectListContract.Model> {
  private final OperatingProjectListModule module;

  private final Provider<OperatingProjectListModel> modelProvider;

  public OperatingProjectListModule_ProvideOperatingProjectListModelFactory(
      OperatingProjectListModule module, Provider<OperatingProjectListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OperatingProjectListContract.Model get() {
    // If modelProvider.get() throws, the module method is never reached and the failure comes from
    // the provider.
    return provideOperatingProjectListModel(module, modelProvider.get());
  }

  public static OperatingProjectListModule_ProvideOperatingProjectListModelFactory create(
      OperatingProjectListModule module,
      Provider<OperatingProjectListModel> modelProvider) {
    return new OperatingProjectListModule_ProvideOperatingProjectListModelFactory(module, modelProvider);
  }

  public static OperatingProjectListContract.Model provideOperatingProjectListModel(
      OperatingProjectListModule instance, OperatingProjectListModel model) {
    // A null return from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOperatingProjectListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
