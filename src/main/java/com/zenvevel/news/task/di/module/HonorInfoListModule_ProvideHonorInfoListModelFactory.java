/*
 * Supplies HonorInfoListContract.Model. get() obtains a HonorInfoListModel from the provider and
 * passes it into the module's provideHonorInfoListModel, whose result must be non-null or the
 * static helper throws.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.HonorInfoListContract;
import com.zenvevel.news.task.mvp.model.HonorInfoListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HonorInfoListModule_ProvideHonorInfoListModelFactory implements Factory<HonorInfoListContract.Model> {
  private final HonorInfoListModule module;

  /**
   * Consulted on every get(); any reuse of one model across calls comes from this provider's
   * scope.
   */
  private final Provider<HonorInfoListModel> modelProvider;

  public HonorInfoListModule_ProvideHonorInfoListModelFactory(
      HonorInfoListModule module, Provider<HonorInfoListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HonorInfoListContract.Model get() {
    return provideHonorInfoListModel(module, modelProvider.get());
  }

  public static HonorInfoListModule_ProvideHonorInfoListModelFactory create(
      HonorInfoListModule module, Provider<HonorInfoListModel> modelProvider) {
    // Shortcut for the constructor, with the same two arguments in the same order.
    return new HonorInfoListModule_ProvideHonorInfoListModelFactory(module, modelProvider);
  }

  public static HonorInfoListContract.Model provideHonorInfoListModel(
      HonorInfoListModule instance, HonorInfoListModel model) {
    return Preconditions.checkNotNull(
        instance.provideHonorInfoListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
