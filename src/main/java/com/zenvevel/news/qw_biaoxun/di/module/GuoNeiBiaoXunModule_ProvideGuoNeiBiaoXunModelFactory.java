/*
 * Supplies the GuoNeiBiaoXun contract's Model: get first obtains a GuoNeiBiaoXunModel from
 * modelProvider, then hands it to the module's provideGuoNeiBiaoXunModel and returns that result.
 * Nothing is cached, so each get repeats both steps.
 */
package com.zenvevel.news.qw_biaoxun.di.module;

import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoNeiBiaoXunContract;
import com.zenvevel.news.qw_biaoxun.mvp.model.GuoNeiBiaoXunModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuoNeiBiaoXunModule_ProvideGuoNeiBiaoXunModelFactory implements Factory<GuoNeiBiaoXunContract.Model> {
  private final GuoNeiBiaoXunModule module;

  private final Provider<GuoNeiBiaoXunModel> modelProvider;

  public GuoNeiBiaoXunModule_ProvideGuoNeiBiaoXunModelFactory(GuoNeiBiaoXunModule module,
      Provider<GuoNeiBiaoXunModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuoNeiBiaoXunContract.Model get() {
    // The provider is called before the module method, so a failure in obtaining the concrete
    // model surfaces here before the module is consulted.
    return provideGuoNeiBiaoXunModel(module, modelProvider.get());
  }

  public static GuoNeiBiaoXunModule_ProvideGuoNeiBiaoXunModelFactory create(
      GuoNeiBiaoXunModule module, Provider<GuoNeiBiaoXunModel> modelProvider) {
    return new GuoNeiBiaoXunModule_ProvideGuoNeiBiaoXunModelFactory(module, modelProvider);
  }

  public static GuoNeiBiaoXunContract.Model provideGuoNeiBiaoXunModel(GuoNeiBiaoXunModule instance,
      GuoNeiBiaoXunModel model) {
    // A null from the module method throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideGuoNeiBiaoXunModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
