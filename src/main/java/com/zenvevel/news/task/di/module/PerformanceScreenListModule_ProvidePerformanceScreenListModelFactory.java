/*
 * Produces the PerformanceScreenListContract.Model binding: get() pulls a
 * PerformanceScreenListModel from modelProvider, passes it to the module's
 * providePerformanceScreenListModel, and null-checks what comes back. The static create method
 * builds the factory without calling the constructor, and the static provide method runs the same
 * step without an instance.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.PerformanceScreenListContract;
import com.zenvevel.news.task.mvp.model.PerformanceScreenListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceScreenListModule_ProvidePerformanceScreenListModelFactory implements Factory<PerformanceScreenListContract.Model> {
  private final PerformanceScreenListModule module;
  /**
   * This factory does not request the model in the constructor; it resolves the model only when
   * get() is called.
   */
  private final Provider<PerformanceScreenListModel> modelProvider;

  public PerformanceScreenListModule_ProvidePerformanceScreenListModelFactory(PerformanceScreenListModule module, Provider<PerformanceScreenListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PerformanceScreenListContract.Model get() {
    return providePerformanceScreenListModel(module, modelProvider.get());
  }

  public static PerformanceScreenListModule_ProvidePerformanceScreenListModelFactory create(PerformanceScreenListModule module, Provider<PerformanceScreenListModel> modelProvider) {
    return new PerformanceScreenListModule_ProvidePerformanceScreenListModelFactory(module, modelProvider);
  }

  public static PerformanceScreenListContract.Model providePerformanceScreenListModel(PerformanceScreenListModule instance, PerformanceScreenListModel model) {
    return Preconditions.checkNotNull(instance.providePerformanceScreenListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
