/*
 * Supplies GuoWaiSearchContract.Model: get obtains a GuoWaiSearchModel from modelProvider, passes
 * it to the module's provideGuoWaiSearchModel and returns the null-checked result. Nothing is
 * cached, so every get repeats both calls.
 */
package com.zenvevel.news.qw_biaoxun.di.module;

import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoWaiSearchContract;
import com.zenvevel.news.qw_biaoxun.mvp.model.GuoWaiSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuoWaiSearchModule_ProvideGuoWaiSearchModelFactory implements Factory<GuoWaiSearchContract.Model> {
  private final GuoWaiSearchModule module;

  private final Provider<GuoWaiSearchModel> modelProvider;

  public GuoWaiSearchModule_ProvideGuoWaiSearchModelFactory(GuoWaiSearchModule module,
      Provider<GuoWaiSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuoWaiSearchContract.Model get() {
    // The model provider is called before the module method, so an exception from it stops the
    // call before the module is used.
    return provideGuoWaiSearchModel(module, modelProvider.get());
  }

  public static GuoWaiSearchModule_ProvideGuoWaiSearchModelFactory create(
      GuoWaiSearchModule module, Provider<GuoWaiSearchModel> modelProvider) {
    return new GuoWaiSearchModule_ProvideGuoWaiSearchModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module method returns null.
   */
  public static GuoWaiSearchContract.Model provideGuoWaiSearchModel(GuoWaiSearchModule instance,
      GuoWaiSearchModel model) {
    return Preconditions.checkNotNull(instance.provideGuoWaiSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
