/*
 * Supplies HonorInfoContract.Model. get() pulls a HonorInfoModel from modelProvider and passes it
 * to the module's provideHonorInfoModel, and the static helper throws NullPointerException if the
 * module returns null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.HonorInfoContract;
import com.zenvevel.news.task.mvp.model.HonorInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HonorInfoModule_ProvideHonorInfoModelFactory implements Factory<HonorInfoContract.Model> {
  private final HonorInfoModule module;

  private final Provider<HonorInfoModel> modelProvider;

  public HonorInfoModule_ProvideHonorInfoModelFactory(
      HonorInfoModule module, Provider<HonorInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HonorInfoContract.Model get() {
    // Neither the model nor the result is stored, so each call repeats both steps.
    return provideHonorInfoModel(module, modelProvider.get());
  }

  public static HonorInfoModule_ProvideHonorInfoModelFactory create(
      HonorInfoModule module, Provider<HonorInfoModel> modelProvider) {
    return new HonorInfoModule_ProvideHonorInfoModelFactory(module, modelProvider);
  }

  /**
   * Can be called directly with any module and model, applying the same null guard as get().
   */
  public static HonorInfoContract.Model provideHonorInfoModel(
      HonorInfoModule instance, HonorInfoModel model) {
    return Preconditions.checkNotNull(
        instance.provideHonorInfoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
