/*
 * Supplies HonorInfoListDetailContract.Model. get() resolves a HonorInfoListDetailModel from
 * modelProvider and hands it to the module's provideHonorInfoListDetailModel via the static
 * helper, which turns a null return into a NullPointerException. Both fields are final and set
 * only in the constructor, so one factory always uses the same module and provider.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.HonorInfoListDetailContract;
import com.zenvevel.news.task.mvp.model.HonorInfoListDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HonorInfoListDetailModule_ProvideHonorInfoListDetailModelFactory implements Factory<HonorInfoListDetailContract.Model> {
  private final HonorInfoListDetailModule module;

  private final Provider<HonorInfoListDetailModel> modelProvider;

  public HonorInfoListDetailModule_ProvideHonorInfoListDetailModelFactory(
      HonorInfoListDetailModule module, Provider<HonorInfoListDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HonorInfoListDetailContract.Model get() {
    // The provider runs before the module method because its value is that method's argument.
    return provideHonorInfoListDetailModel(module, modelProvider.get());
  }

  public static HonorInfoListDetailModule_ProvideHonorInfoListDetailModelFactory create(
      HonorInfoListDetailModule module, Provider<HonorInfoListDetailModel> modelProvider) {
    return new HonorInfoListDetailModule_ProvideHonorInfoListDetailModelFactory(module, modelProvider);
  }

  /**
   * Static, so the module call and the null check can run without a factory instance.
   */
  public static HonorInfoListDetailContract.Model provideHonorInfoListDetailModel(
      HonorInfoListDetailModule instance, HonorInfoListDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideHonorInfoListDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
