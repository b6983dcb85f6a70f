/*
 * Builds the RunRiskContract.Model by pulling a RunRiskModel from the injected provider and
 * passing it to RunRiskModule. The module's return is required to be non-null, and null becomes a
 * NullPointerException.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.RunRiskContract;
import com.zenvevel.news.task.mvp.model.RunRiskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RunRiskModule_ProvideRunRiskModelFactory implements Factory<RunRiskContract.Model> {
  private final RunRiskModule module;

  private final Provider<RunRiskModel> modelProvider;

  public RunRiskModule_ProvideRunRiskModelFactory(
      RunRiskModule module, Provider<RunRiskModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RunRiskContract.Model get() {
    // The provider lookup comes first and feeds the module call. No result is stored, so each
    // get() repeats both steps.
    return provideRunRiskModel(module, modelProvider.get());
  }

  public static RunRiskModule_ProvideRunRiskModelFactory create(
      RunRiskModule module, Provider<RunRiskModel> modelProvider) {
    return new RunRiskModule_ProvideRunRiskModelFactory(module, modelProvider);
  }

  /** Proxies {@link RunRiskModule#provideRunRiskModel(RunRiskModel)}. */
  public static RunRiskContract.Model provideRunRiskModel(RunRiskModule instance, RunRiskModel model) {
    return Preconditions.checkNotNull(instance.provideRunRiskModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
