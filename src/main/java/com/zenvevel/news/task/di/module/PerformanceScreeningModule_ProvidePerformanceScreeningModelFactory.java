/*
 * Links the PerformanceScreeningContract.Model binding to a concrete PerformanceScreeningModel.
 * The provider supplies the instance, the module method decides what to return for the contract,
 * and Preconditions rejects a null answer. Control passes from get() to the static helper and then
 * to the module, in that order.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.PerformanceScreeningContract;
import com.zenvevel.news.task.mvp.model.PerformanceScreeningModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceScreeningModule_ProvidePerformanceScreeningModelFactory implements Factory<PerformanceScreeningContract.Model> {
  private final PerformanceScreeningModule module;
  private final Provider<PerformanceScreeningModel> modelProvider;

  public PerformanceScreeningModule_ProvidePerformanceScreeningModelFactory(PerformanceScreeningModule module, Provider<PerformanceScreeningModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PerformanceScreeningContract.Model get() {
    return providePerformanceScreeningModel(module, modelProvider.get());
  }

  public static PerformanceScreeningModule_ProvidePerformanceScreeningModelFactory create(PerformanceScreeningModule module, Provider<PerformanceScreeningModel> modelProvider) {
    return new PerformanceScreeningModule_ProvidePerformanceScreeningModelFactory(module, modelProvider);
  }

  /**
   * This method is static so the same conversion can run with a module and a model passed in
   * directly. It throws NullPointerException with the given message if the module returns null.
   */
  public static PerformanceScreeningContract.Model providePerformanceScreeningModel(PerformanceScreeningModule instance, PerformanceScreeningModel model) {
    return Preconditions.checkNotNull(instance.providePerformanceScreeningModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
