/*
 * Supplies GuoWaiBiaoXunContract.Model in two steps per get: a GuoWaiBiaoXunModel from
 * modelProvider, then the module's provideGuoWaiBiaoXunModel applied to it. The module and
 * provider are fixed at construction and reused for every call.
 */
package com.zenvevel.news.qw_biaoxun.di.module;

import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoWaiBiaoXunContract;
import com.zenvevel.news.qw_biaoxun.mvp.model.GuoWaiBiaoXunModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuoWaiBiaoXunModule_ProvideGuoWaiBiaoXunModelFactory implements Factory<GuoWaiBiaoXunContract.Model> {
  private final GuoWaiBiaoXunModule module;

  private final Provider<GuoWaiBiaoXunModel> modelProvider;

  public GuoWaiBiaoXunModule_ProvideGuoWaiBiaoXunModelFactory(GuoWaiBiaoXunModule module,
      Provider<GuoWaiBiaoXunModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuoWaiBiaoXunContract.Model get() {
    // modelProvider is asked again on every call; this factory keeps no earlier result.
    return provideGuoWaiBiaoXunModel(module, modelProvider.get());
  }

  public static GuoWaiBiaoXunModule_ProvideGuoWaiBiaoXunModelFactory create(
      GuoWaiBiaoXunModule module, Provider<GuoWaiBiaoXunModel> modelProvider) {
    return new GuoWaiBiaoXunModule_ProvideGuoWaiBiaoXunModelFactory(module, modelProvider);
  }

  /**
   * A null from the module throws NullPointerException instead of being returned.
   */
  public static GuoWaiBiaoXunContract.Model provideGuoWaiBiaoXunModel(GuoWaiBiaoXunModule instance,
      GuoWaiBiaoXunModel model) {
    return Preconditions.checkNotNull(instance.provideGuoWaiBiaoXunModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
