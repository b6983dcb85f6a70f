/*
 * Supplies a PerformanceDetailsContract.Model by first resolving a PerformanceDetailsModel from
 * the injected provider and then handing it to the module's providePerformanceDetailsModel method.
 * Both get() and the static helper go through the same null check, so a null result from the
 * module fails at once instead of reaching callers.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.PerformanceDetailsContract;
import com.zenvevel.news.task.mvp.model.PerformanceDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceDetailsModule_ProvidePerformanceDetailsModelFactory implements Factory<PerformanceDetailsContract.Model> {
  private final PerformanceDetailsModule module;
  private final Provider<PerformanceDetailsModel> modelProvider;

  public PerformanceDetailsModule_ProvidePerformanceDetailsModelFactory(PerformanceDetailsModule module, Provider<PerformanceDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PerformanceDetailsContract.Model get() {
    // The model is fetched from modelProvider again on each call, before the module method runs.
    // If that lookup throws, the module is never invoked.
    return providePerformanceDetailsModel(module, modelProvider.get());
  }

  public static PerformanceDetailsModule_ProvidePerformanceDetailsModelFactory create(PerformanceDetailsModule module, Provider<PerformanceDetailsModel> modelProvider) {
    return new PerformanceDetailsModule_ProvidePerformanceDetailsModelFactory(module, modelProvider);
  }

  public static PerformanceDetailsContract.Model providePerformanceDetailsModel(PerformanceDetailsModule instance, PerformanceDetailsModel model) {
    return Preconditions.checkNotNull(instance.providePerformanceDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
