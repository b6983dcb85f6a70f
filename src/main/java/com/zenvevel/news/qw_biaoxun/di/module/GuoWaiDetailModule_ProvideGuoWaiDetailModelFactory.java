/*
 * Supplies GuoWaiDetailContract.Model: each get takes a GuoWaiDetailModel from modelProvider and
 * returns what the module's provideGuoWaiDetailModel makes of it. No result is kept between calls.
 */
package com.zenvevel.news.qw_biaoxun.di.module;

import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoWaiDetailContract;
import com.zenvevel.news.qw_biaoxun.mvp.model.GuoWaiDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuoWaiDetailModule_ProvideGuoWaiDetailModelFactory implements Factory<GuoWaiDetailContract.Model> {
  private final GuoWaiDetailModule module;

  private final Provider<GuoWaiDetailModel> modelProvider;

  public GuoWaiDetailModule_ProvideGuoWaiDetailModelFactory(GuoWaiDetailModule module,
      Provider<GuoWaiDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuoWaiDetailContract.Model get() {
    // The provider runs first; if it throws, the module method is not reached and no value is
    // returned.
    return provideGuoWaiDetailModel(module, modelProvider.get());
  }

  public static GuoWaiDetailModule_ProvideGuoWaiDetailModelFactory create(
      GuoWaiDetailModule module, Provider<GuoWaiDetailModel> modelProvider) {
    return new GuoWaiDetailModule_ProvideGuoWaiDetailModelFactory(module, modelProvider);
  }

  /**
   * checkNotNull makes a null result from the module throw NullPointerException with this message.
   */
  public static GuoWaiDetailContract.Model provideGuoWaiDetailModel(GuoWaiDetailModule instance,
      GuoWaiDetailModel model) {
    return Preconditions.checkNotNull(instance.provideGuoWaiDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
